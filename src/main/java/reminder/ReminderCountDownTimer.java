/*
 * Runs one countdown whose per-second ticks and final callback do different work depending on an
 * int type, casting the stored owner to the class that type expects. Type 0 logs the seconds left
 * for an Appx owner and shows a toast at one minute left. Type 1 writes the remaining time and
 * timer text into a QuizFragment and opens a dialog when time runs out. Type 2 mirrors the time
 * into a PrinoVexPresenter's views and hides them at the end. Any other type checks the reminder
 * schedule in shared preferences on every tick and restarts itself when finished, so it never
 * stops.
 */
package reminder;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.Appx;
import com.appx.core.service.NotificationService;
import com.appx.core.service.TimerService;
import com.appx.core.utils.ActionClickListener;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.ui.QuizFragment;

import app.prinovex.PrinoVexPresenter;

import app.logging.AppLogger;

public final class ReminderCountDownTimer extends CountDownTimer {
		/**
		 * Must be an instance of the class that type expects, or the cast in onTick or onFinish
		 * throws ClassCastException.
		 */
		public final Object owner;
		// 0: screenshot timer, 1: quiz, 2: live poll, otherwise the reminder service
		public final int type;

		@Override
		public void onTick(final long millisUntilFinished) {
				switch (type) {
						case 0:
							// Whole seconds, rounded down, so the toast appears on any tick where
							// 60000 to 60999 ms remain.
							final long timer = millisUntilFinished / 1000;
							AppLogger.logCountdown(timer);
							if (timer == 60)
									Toast.makeText(((Appx) owner).getApplicationContext(), "1 min left for disabling screenshot", Toast.LENGTH_SHORT).show();
							break;
						case 1:
							final QuizFragment quiz = (QuizFragment) owner;
							quiz.remainingTime = millisUntilFinished;
							// Example: 3725000 ms gives 1 h, 2 min, 5 s and shows "01:02:05";
							// 125000 ms has no hours and shows "02:05".
							long hoursLeft = millisUntilFinished / (1000 * 60 * 60);
							long minutesLeft = (millisUntilFinished / (1000 * 60)) % 60;
							long secondsLeft = (millisUntilFinished / 1000) % 60;
							if (hoursLeft > 0) {
									((TextView) quiz.binding.timerText).setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hoursLeft, minutesLeft, secondsLeft));
							} else {
									((TextView) quiz.binding.timerText).setText(String.format(Locale.getDefault(), "%02d:%02d", minutesLeft, secondsLeft));
							}
							break;
						case 2:
							final long seconds = millisUntilFinished / 1000;
							final PrinoVexPresenter presenter = (PrinoVexPresenter) owner;
							presenter.timerOffset = millisUntilFinished;
							presenter.singleOptionViews.timerText.setVisibility(View.VISIBLE);
							if(presenter.landscapeViews != null && presenter.landscapeViews.timerText != null)
									presenter.landscapeViews.timerText.setVisibility(View.VISIBLE);
							// Throws ArithmeticException if the seconds do not fit in an int;
							// minutes are not capped, so 3700 s shows "61:40".
							final int totalSeconds = Math.toIntExact(seconds);
							presenter.singleOptionViews.timerText.setText(String.format("%02d:%02d",
									totalSeconds / 60,
									totalSeconds % 60
							));
							if(presenter.landscapeViews != null && presenter.landscapeViews.timerText != null)
									presenter.landscapeViews.timerText.setText(String.format("%02d:%02d",
											totalSeconds / 60,
											totalSeconds % 60
									));
							break;
						default:
							TimerService r = (TimerService) owner;

							// Wake time defaults to 11:00 and sleep time to 23:00; the reminder
							// start time falls back to the wake time when it is unset.
							int mWakeHour = r.preferences.getInt("WAKE_HOUR", 11);
							int mWakeMin = r.preferences.getInt("WAKE_MIN", 0);
							int mSleepHour = r.preferences.getInt("SLEEP_HOUR", 23);
							int mSleepMin = r.preferences.getInt("SLEEP_MIN", 0);
							//get the start time for reminder
							int mReminderStartHr = r.preferences.getInt("REMINDER_START_HR", mWakeHour);
							int mReminderStartMin = r.preferences.getInt("REMINDER_START_MIN", mWakeMin);

							int intervalMinutes = r.intervalMinutes;


							Calendar now = Calendar.getInstance();
							long mCurrHour = now.get(Calendar.HOUR_OF_DAY);
							long currentTime = (mCurrHour * 60) + now.get(Calendar.MINUTE);

							// Today's date, set to the stored reminder start hour and minute.
							Calendar calendar = (Calendar) now.clone();
							calendar.set(Calendar.HOUR_OF_DAY, mReminderStartHr);
							calendar.set(Calendar.MINUTE, mReminderStartMin);

							{
									long mWakeTime = (mWakeHour * 60) + mWakeMin;
									long mSleepTime = (mSleepHour * 60) + mSleepMin;
									long currTimeMilis = now.getTimeInMillis();
									long repeatTimeMilis = calendar.getTimeInMillis();
									// When now is earlier than the start time, now is moved one
									// day ahead so the gap stays positive; for example, 10:00
									// against an 11:00 start gives a gap of 23 hours.
									if (currTimeMilis < repeatTimeMilis)
											currTimeMilis += TimeUnit.DAYS.toMillis(1);
									// When sleep comes before wake, the awake period crosses
									// midnight; with wake 22:00 and sleep 06:00, sleep becomes 360
									// + 1440 = 1800 minutes.
									if (mSleepHour < mWakeHour)
											mSleepTime += 1440;
									// Only the hour is compared, so times before the wake hour are
									// counted as the next day.
									if (mCurrHour < mWakeHour)
											currentTime += 1440;

									long broadcastTime = currTimeMilis - repeatTimeMilis;
									// The start time is due when the gap lies between tolerance
									// and ten minutes (600000 ms) beyond it; a gap below tolerance
									// does nothing.
									if (r.tolerance <= broadcastTime && broadcastTime < r.tolerance + 600000) {
											if (mWakeTime < currentTime && currentTime < mSleepTime) {
													Intent notification = new Intent(r.getApplicationContext(), NotificationService.class);
													notification.putExtra("TEXT", r.getApplicationContext().getString(2132018635));
													r.getApplicationContext().startService(notification);
													// The next start is moved forward by the interval;
													// only its hour and minute are saved, so moving past
													// midnight keeps only the time of day.
													calendar.add(Calendar.MINUTE, intervalMinutes);
													r.preferences.edit().putInt("REMINDER_START_HR", calendar.get(Calendar.HOUR_OF_DAY)).apply();
													r.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(Calendar.MINUTE)).apply();
											} else {
													// Outside waking hours, no notification is sent and
													// the next start is reset to the wake time.
													calendar.set(Calendar.HOUR_OF_DAY, mWakeHour);
													calendar.set(Calendar.MINUTE, mWakeMin);
													r.preferences.edit().putInt("REMINDER_START_HR", calendar.get(Calendar.HOUR_OF_DAY)).apply();
													r.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(Calendar.MINUTE)).apply();
											}
									} else if (broadcastTime > r.tolerance + 600000) {
											if (mWakeTime < currentTime && currentTime < mSleepTime) {
													Intent notification = new Intent(r.getApplicationContext(), NotificationService.class);
													notification.putExtra("TEXT", r.getApplicationContext().getString(2132018635));
													r.getApplicationContext().startService(notification);
													r.preferences.edit().putInt("REMINDER_START_HR", now.get(Calendar.HOUR_OF_DAY)).apply();
													r.preferences.edit().putInt("REMINDER_START_MIN", now.get(Calendar.MINUTE)).apply();
											} else {
													calendar.set(Calendar.HOUR_OF_DAY, mWakeHour);
													calendar.set(Calendar.MINUTE, mWakeMin);
													r.preferences.edit().putInt("REMINDER_START_HR", calendar.get(Calendar.HOUR_OF_DAY)).apply();
													r.preferences.edit().putInt("REMINDER_START_MIN", calendar.get(Calendar.MINUTE)).apply();
											}
									}
							}

							String s = String.valueOf(millisUntilFinished / 1000);
			}
	}

		public ReminderCountDownTimer(final Object owner, final int type, final long countDownInterval) {
				// The third argument is used as the total duration, and ticks come every 1000 ms.
				super(countDownInterval, 1000);
				this.type = type;
				this.owner = owner;
		}

		public ReminderCountDownTimer(final TimerService owner) {
				// A one-day reminder countdown of type 3 that restarts itself in onFinish.
				super(TimeUnit.DAYS.toMillis(1), 1000);
				this.type = 3;
				this.owner = owner;
		}

		@Override
		public void onFinish() {
				switch (type) {
						case 0:
							((Appx) owner).onScreenshotTimerFinished();
							break;
						case 1:
							QuizFragment quiz = (QuizFragment) owner;
							// Clears the quiz's remaining time and cancels the timer the quiz
							// holds, which may be this one.
							quiz.remainingTime = 0;
							if (quiz.countDownTimer != null)
									quiz.countDownTimer.cancel();

							// The dialog is only built while the fragment has an activity; it
							// cannot be cancelled, so the user must close it with its button.
							if (quiz.getActivity() != null) {
									final Dialog dialog = new Dialog(quiz.getActivity());
									dialog.setCancelable(false);
									dialog.setContentView(2131558809);
									final String msg = quiz.requireContext().getString(2132018608);
									((TextView) dialog.findViewById(2131362521)).setText(msg);
									final Button positive = dialog.findViewById(2131364306);
									positive.setText(quiz.requireContext().getString(2132018758));
									positive.setOnClickListener(new ActionClickListener(11, quiz, dialog));
									dialog.show();
							}
							break;
						case 2:
							final PrinoVexPresenter presenter = (PrinoVexPresenter) owner;
							// Resets all three timing fields of the poll to zero before hiding its
							// timer views.
							presenter.timerOffset = 0;
							presenter.lastPollDuration = 0L;
							presenter.remainingTime = 0L;
							presenter.singleOptionViews.timerText.setVisibility(View.INVISIBLE);
							if(presenter.landscapeViews != null && presenter.landscapeViews.timerText != null)
									presenter.landscapeViews.timerText.setVisibility(View.INVISIBLE);
							break;
						default:
							// Restarting makes the reminder check run every second with no end.
							start();
		}
	}
}
