/*
 * Template for tasks run by TaskScheduler: run wraps the subclass's execute with listener
 * callbacks. Children are the tasks that must finish before this one is released.
 */
package com.melvalia.browser.task;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务的基类
 */
public abstract class BaseTask implements Task {
    public TaskListener listener;
    /**
     * Set to true whenever execute returns without throwing, even when it returns false.
     */
    public boolean done = false;
    public List<Task> children = new ArrayList<>();

    @Override public void setOnTaskListener(TaskListener listener) {
        this.listener = listener;
    }

    @Override public int getOrder() {
        return 0;
    }

    @Override public int getPriority() {
        return 0;
    }

    @Override public void run() {
        if (listener != null) {
            listener.onTaskStart(this);
        }
        boolean ok = false;
        try {
            ok = execute();
            done = true;
        } catch (Exception e) {
            if (listener != null) {
                // After an exception, done stays false and onTaskFinished is not called.
                listener.onTaskError(this, e);
            }
        }
        // A false result from execute sends no finished or error callback, so the scheduler never
        // releases tasks that wait on this one.
        if (ok && listener != null) {
            listener.onTaskFinished(this);
        }

    }

    @Override public List<Task> getChildren() {
        return children;
    }

    /**
     * 真正的工作将在这里完成。
     */
    public abstract boolean execute() throws Exception;

}
