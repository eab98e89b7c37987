/*
 * Runnable unit of work with children that the scheduler waits on, plus ordering keys.
 */
package com.melvalia.browser.task;

import java.util.List;

public interface Task extends Runnable {
    List<Task> getChildren();

    void setOnTaskListener(TaskListener listener);

    int getOrder();

    int getPriority();
}
