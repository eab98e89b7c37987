/*
 * Progress callbacks for one task run: start, then finished or error.
 */
package com.melvalia.browser.task;

public interface TaskListener {
    void onTaskStart(Task task);

    void onTaskFinished(Task task);

    void onTaskError(Task task, Exception ex);
}
