/*
 * Parsed agreement data, nested as policy_info holding two links, each a name and a URL.
 */
package com.pelsalio.moyuapp.bean.base.httpbean;

/**
 * The user agreement's and privacy policy's titles and links.
 */
public class AgreementBean {

    /**
     * Any level stays null when the answer lacks it.
     */
    public PolicyInfo policy_info;

    public static class PolicyInfo {
        public Link agreement_url;
        public Link policy_url;
    }

    public static class Link {
        public String name;
        public String link_url;
    }
}
