/*
 * Carries a view model and one record until an executor runs it, then makes the blocking insert
 * through the view model's package-private DAO field.
 */
package com.obbetix.fat.burn.workout.database;

/**
 * Inserts one DailyStat through the owner's history DAO, on whichever executor runs this task.
 */
class HistoryInsertTask implements Runnable {
    final DailyStat item;
    final ReminderViewModel owner;
    HistoryInsertTask(ReminderViewModel owner, DailyStat item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        this.owner.historyDao.insert(item);
    }
}
