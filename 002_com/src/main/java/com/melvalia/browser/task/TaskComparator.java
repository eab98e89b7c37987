/*
 * Orders the ready queue: lower priority values come first. Among equal priorities, higher order
 * values come first, e.g. orders 3 and 1 give 1 - 3 = -2.
 */
package com.melvalia.browser.task;

import java.util.Comparator;

public class TaskComparator implements Comparator<Task> {

    @Override public int compare(Task lhs, Task rhs) {
        return compareTasks(lhs, rhs);
    }

    public int compareTasks(Task t1, Task t2) {
        if (t1.getPriority() == t2.getPriority()) {
            return t2.getOrder() - t1.getOrder();
        } else {
            return t1.getPriority() - t2.getPriority();
        }
    }

}
