/*
 * Immutable pair of a request parameter name and its value. SearchDialog builds these, for example
 * age with a radio button's tag, or online_status with 1.
 */
package com.pelsalio.moyuapp.bean.search;

/**
 * A list filter, sent as the request param type=value.
 */
public class SearchChoiceBean {

    private final String type;
    private final String value;

    public SearchChoiceBean(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
