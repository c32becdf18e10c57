/*
 * Parsed task list for the new-host pop-up: each task has a title, a reward text, a status and an
 * action key.
 */
package com.pelsalio.moyuapp.bean.guide;

import java.util.List;

/**
 * The new host's tasks, their rewards and their actions.
 */
public class DialogGuideNewBean {

    /**
     * Null when absent; order is kept as received.
     */
    private List<TaskListBean> task_list;

    public List<TaskListBean> getTask_list() {
        return task_list;
    }

    public static class TaskListBean {
        private String title;
        /**
         * The reward is text to display, not a number.
         */
        private String reward;
        private int status;
        private String action;

        public String getTitle() {
            return title;
        }

        public String getReward() {
            return reward;
        }

        /** 1 once done. */
        public int getStatus() {
            return status;
        }

        /** What a tap on the task does, as TaskActionEvent names it. */
        public String getAction() {
            return action;
        }
    }
}
