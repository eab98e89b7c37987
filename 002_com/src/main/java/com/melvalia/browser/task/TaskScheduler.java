/*
 * Runs tasks in dependency order. addTask sends a task with no children to a priority queue. A
 * task with children waits in a list and becomes this scheduler's listener target. start2 drains
 * the queue on a background thread. Each time a task finishes successfully, onTaskFinished removes
 * it from every waiting task's children. A waiting task whose children list empties runs on
 * TemporaryThreadManager, and its own finish can release further tasks.
 */
package com.melvalia.browser.task;

import android.os.Process;

import com.melvalia.browser.utils.TemporaryThreadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

public class TaskScheduler implements TaskListener {
    public PriorityBlockingQueue<Task> readyQueue = new PriorityBlockingQueue<>(10, new TaskComparator());
    public List<Task> waitingTasks = new ArrayList<>();

    public synchronized boolean addTask(Task task) {
        // Rejects null, and rejects tasks already queued as ready by equals; the waiting list is
        // not checked for duplicates.
        if (task == null || readyQueue.contains(task)) {
            return false;
        }

        task.setOnTaskListener(this);
        boolean ok = false;
        if (task.getChildren().size() > 0) {
            if (waitingTasks.add(task)) {
                ok = true;
            }
        } else {
            if (readyQueue.add(task)) {
                ok = true;
            }
        }
        return ok;
    }

    public void start2() {
        new Thread("StartThread") {
            @Override public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                Task task;
                // poll returns null once the queue is empty, so the thread ends there; tasks added
                // after that wait until start2 is called again.
                while ((task = readyQueue.poll()) != null) {
                    try {
                        // Each throwable is swallowed so that one failing task does not stop the
                        // rest of the queue.
                        task.run();
                    } catch (Throwable e) {
                    }
                }

                if (readyQueue != null)
                    readyQueue.clear();
            }
        }.start();
    }

    @Override public void onTaskStart(Task task) {
        // none
    }

    @Override public synchronized void onTaskFinished(Task task) {
        // Released tasks are gathered first and removed after the loop, because removing them from
        // waitingTasks while iterating would throw ConcurrentModificationException.
        List<Task> movedTasks = new ArrayList<>();
        for (Task t : waitingTasks) {
            if (t.getChildren().contains(task)) {
                // This mutates the waiting task's own children list, which BaseTask returns
                // directly.
                t.getChildren().remove(task);
                if (t.getChildren().size() == 0) {
                    TemporaryThreadManager.getInstance().execute(t);
                    movedTasks.add(t);
                }
            }
        }
        waitingTasks.removeAll(movedTasks);

        if (waitingTasks.size() == 0) {
        }
    }


    @Override public void onTaskError(Task task, Exception e) {
        //none
    }
}
