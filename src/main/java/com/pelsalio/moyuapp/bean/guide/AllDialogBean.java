/*
 * Parsed list of pop-up entries, each with a type, a show flag and a trigger count.
 */
package com.pelsalio.moyuapp.bean.guide;

import java.util.List;

/**
 * The pop-ups the server wants shown: trigger_num 0 ones at start, in order, the others when
 * their moment comes.
 */
public class AllDialogBean {

    /**
     * Order is kept as received; null when the list is absent.
     */
    private List<ShowListDTO> show_list;

    public List<ShowListDTO> getShow_list() {
        return show_list;
    }

    public static class ShowListDTO {
        private String type;
        private int show;
        /**
         * Stays 0 when missing, so such an entry is treated like an explicit 0.
         */
        private int trigger_num;

        public String getType() {
            return type;
        }

        public int getShow() {
            return show;
        }

        public int getTrigger_num() {
            return trigger_num;
        }
    }
}
