/*
 * Shows a month calendar marked with upcoming sessions, lists the sessions on the selected day,
 * and shows a badge with the pending request count. setUpListeners builds the list, selects today
 * and starts the first load, and each month change reloads through HomeViewModel after a short
 * delay. Each load from the view model replaces allSessions, which drives both the calendar dots
 * and the per-day filter keyed by the year, month and day fields. A call button stores its session
 * and goes through the CALL_PHONE permission request before dialing.
 */
package app.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.brisatra.direxiona_instructor.BR;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.data.enums.DataStatus;
import com.brisatra.direxiona_instructor.data.model.api.Session;
import com.brisatra.direxiona_instructor.data.model.other.DataSource;
import com.brisatra.direxiona_instructor.ui.main.pending_requests.PendingRequestsActivity;
import com.brisatra.direxiona_instructor.ui.messages.chat_with_client.ChatWithClientActivity;
import com.brisatra.direxiona_instructor.utils.DateUtils;
import com.brisatra.direxiona_instructor.utils.ViewUtils;
import com.brisatra.direxiona_instructor.utils.DimensionUtils;
import com.brisatra.direxiona_instructor.widget.DisabledDatesDecorator;
import com.brisatra.direxiona_instructor.widget.EventDecorator;
import com.brisatra.direxiona_instructor.widget.TodayDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.databinding2.CalendarBinding;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment extends BaseFragment<CalendarBinding, HomeViewModel>
		implements SessionsAdapter.OnSessionActionListener,
		OnDateSelectedListener, OnMonthChangedListener {
	
	/**
	 * Static, so it is shared by every instance of this fragment; it is true while a day is
	 * chosen, and the sessions observer fills the list only when it is set.
	 */
	private static boolean dateSelected;
	private HomeViewModel viewModel;
	/**
	 * Every session from the last successful load; it is replaced on each SUCCESS and emptied on
	 * NO_DATA, and it feeds both the calendar dots and the per-day filter.
	 */
	private List<Session> allSessions = new ArrayList<>();
	/**
	 * Passed by reference to SessionsAdapter in setupSessionList.
	 */
	private List<Session> displayedSessions = new ArrayList<>();
	private SessionsAdapter sessionsAdapter;
	/**
	 * year, month and dayOfMonth build the yyyy-MM-dd key that is matched against session dates;
	 * month is also the value sent with the sessions request.
	 */
	private int year, monthIndex, month, dayOfMonth;
	private Session selectedSession;
	private EventDecorator eventDecorator;
	
	/**
	 * Pads month and day with a zero to two digits, so month 3 and day 7 give a key ending in
	 * -03-07; the padding matters because the key is compared to session dates by exact string
	 * equality.
	 */
	private String formatSelectedDate() {
		String yearS = String.valueOf(year);
		String monthS = String.valueOf(month);
		String dayS = String.valueOf(dayOfMonth);
		if (String.valueOf(dayS).length() == 1)
			dayS = 0 + String.valueOf(dayS);
		if (monthS.length() == 1)
			monthS = 0 + monthS;
		return yearS + "-" + monthS + "-" + dayS;
	}
	
	/**
	 * Keeps only sessions whose date string equals the selected key; an empty allSessions or no
	 * match returns an empty list, which callers treat as no data.
	 */
	private List<Session> getSessionsForSelectedDate() {
		List<Session> sessions = new ArrayList<>();
		for (Session session : allSessions)
			if (session.getDate().equals(formatSelectedDate()))
				sessions.add(session);
		return sessions;
	}
	
	private List<CalendarDay> getSessionCalendarDays() {
		List<CalendarDay> calendarDays = new ArrayList<>();
		for (Session session : allSessions) {
			// Date and time are joined with a space before parsing; a session that DateUtils turns
			// into null gets no dot.
			CalendarDay day = DateUtils.toCalendarDay(session.getDate() + " " + session.getTime());
			if (day != null)
				calendarDays.add(day);
		}
		return calendarDays;
	}
	
	private void loadSessions(boolean loading) {
		// LOADING is set before the request so the view shows it until the observer sets SHOW_DATA
		// or NO_DATA.
		viewModel.setErrorCode(DataStatus.LOADING);
		viewModel.loadUpcomingSessions(month, loading);
	}
	
	private void setupCalendar() {
		getBinding().calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
		//Setup min and max dates
		MaterialCalendarView.StateBuilder calendarBuilder =
				getBinding().calendarView.state()
						.edit();
		// Navigation is limited to the range DateUtils gives; the builder changes nothing until
		// commit().
		calendarBuilder.setMinimumDate(DateUtils.getMinimumDate());
		calendarBuilder.setMaximumDate(DateUtils.getMaximumDate());
		calendarBuilder.setShowWeekDays(true);
		calendarBuilder.commit();
		
		getBinding().calendarView.addDecorator(new TodayDecorator(getBaseActivity()));
		getBinding().calendarView.addDecorator(new DisabledDatesDecorator(getBaseActivity
				()));
		// listeners.
		getBinding().calendarView.setOnMonthChangedListener(this);
		getBinding().calendarView.setOnDateChangedListener(this);
		
		//today
		getBinding().calendarView.setDateSelected(CalendarDay.today(), true);
	}
	
	private void setupSessionList() {
		ViewUtils.setScrollEnabled(getBinding().toolbar.recyclerView, true);
		sessionsAdapter = new SessionsAdapter(displayedSessions);
		getBinding().toolbar.recyclerView.setAdapter(sessionsAdapter);
		// Padding is reset to zero first, then only the bottom is set: 65 dp above DENSITY_XHIGH,
		// 75 dp otherwise.
		getBinding().toolbar.recyclerView.setPadding(0, 0, 0, 0);
		// smaller bottom padding on high-density screens
		if (getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_XHIGH)
			getBinding().toolbar.recyclerView.setPadding(
					0, 0, 0,
					DimensionUtils.dpToPx(65.0F));
		else
			getBinding().toolbar.recyclerView.setPadding(
					0, 0, 0,
					DimensionUtils.dpToPx(75.0F));
	}
	
	private void callClient() {
		
		// Without CALL_PHONE this method only asks for it; the answer arrives in
		// onRequestPermissionsResult under code 909, which calls this method again, so
		// selectedSession must still hold the session then.
		if (androidx.core.content.ContextCompat.checkSelfPermission(
				getBaseActivity(),
				Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				requestPermissions(
						new String[]{
								Manifest.permission.CALL_PHONE
						}, 909);
			
		} else {
			Intent intent = new Intent(Intent.ACTION_CALL);
			// ACTION_CALL dials the stored session's number directly, which is why the permission
			// check comes first.
			intent.setData(Uri.parse("tel:" + selectedSession.getClient_phone_number()));
			startActivity(intent);
		}
	}
	
	private void requestCallPermission() {
		// On Android 6.0 and up the permission is requested even when already granted, so the call
		// starts from the result callback; older versions grant it at install time and dial at
		// once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			requestPermissions(
					new String[]{
							Manifest.permission.CALL_PHONE
					}, 909);
		else
			callClient();
	}
	
	private void updateCalendarDecorations() {
		// The previous decorator is removed first so dots from an older load do not stay on the
		// calendar.
		if (eventDecorator != null)
			getBinding().calendarView.removeDecorator(eventDecorator);
		eventDecorator = new EventDecorator(
				getResources().getColor(R.color.colorAccent),
				getSessionCalendarDays());
		getBinding().calendarView.addDecorator(eventDecorator);
	}
	
	/**
	 * Calendar.MONTH counts from 0, so in March monthIndex is 2 and month is 3; this must run
	 * before loadSessions, whose request uses month.
	 */
	private void initSelectedDate() {
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		monthIndex = calendar.get(Calendar.MONTH);
		month = monthIndex + 1;
		dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		dateSelected = true;
		getBinding().tvTitle.setVisibility(View.VISIBLE);
		getBinding().tvTitle.setText(DateUtils.formatDate(formatSelectedDate(), "yyyy-MM-dd",
				"dd MMM yyyy"));
	}
	
	/**
	 * Refreshes only the pending request count; onResume calls it so the badge is current whenever
	 * the screen returns.
	 */
	public void refreshData() {
		viewModel.loadPendingRequestsCount();
	}
	
	@Override
	public HomeViewModel getViewModel() {
		return viewModel;
	}
	
	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			@NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		
		switch (requestCode) {
			
			case 909:
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 &&
						grantResults[0] == PackageManager.PERMISSION_GRANTED)
					callClient();
				break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		refreshData();
	}
	
	@Override
	public int getBindingVariableId() {
		return BR.viewModel;
	}
	
	@Override
	public void onStart() {
		// The listener is attached here and cleared in onStop, so item buttons don't keep a reference
		// to the fragment between those calls.
		sessionsAdapter.setListener(this);
		super.onStart();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_main;
	}
	
	@Override
	public void onStop() {
		sessionsAdapter.clearListener();
		super.onStop();
	}
	
	@Override
	public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
		// Both month fields take date.getMonth() as it stands, with no +1, while initSelectedDate stores
		// the 1-based month in month; the padded key and the month sent to the server use this
		// value.
		year = date.getYear();
		monthIndex = date.getMonth();
		month = date.getMonth();
		dayOfMonth = date.getDay();
		dateSelected = true;
		// Filters the cached sessions only, with no request; when the day has none, the adapter
		// keeps its previous items and only the state changes to NO_DATA.
		if (getSessionsForSelectedDate().isEmpty()) {
			viewModel.setErrorCode(DataStatus.NO_DATA);
		} else {
			viewModel.setErrorCode(DataStatus.SHOW_DATA);
			sessionsAdapter.updateItems(getSessionsForSelectedDate());
		}
		getBinding().tvTitle.setVisibility(View.VISIBLE);
		getBinding().tvTitle.setText(DateUtils.formatDate(formatSelectedDate(), "yyyy-MM-dd",
				"dd MMM yyyy"));
	}
	
	@Override
	public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
		// Compares the current 1-based month with date.getMonth(); only on a match is a day chosen
		// (today's day of month) and the title shown.
		year = date.getYear();
		if (Calendar.getInstance().get(Calendar.MONTH) + 1 == date.getMonth()) {
			dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			dateSelected = true;
			
			month = date.getMonth();
			monthIndex = date.getMonth();
			getBinding().tvTitle.setVisibility(View.VISIBLE);
			getBinding().tvTitle.setText(DateUtils.formatDate(formatSelectedDate(),
					"yyyy-MM-dd", "dd MMM yyyy"));
		} else {
			dateSelected = false;
			month = date.getMonth();
			monthIndex = date.getMonth();
			getBinding().tvTitle.setVisibility(View.GONE);
		}
		// The delayed reload passes loading as true, so the view model raises its loading state
		// for it.
		new Handler().postDelayed(
				// API call after 100 ms
				() -> loadSessions(true), 100);
	}
	
	/* ------------------ Adapter Callbacks ------------------ */
	
	@Override
	public void onChatClick(Session session) {
		ChatWithClientActivity.start(
				getBaseActivity(),
				session.getClient_id(),
				session.getRequest_id(),
				session.getClient_name());
	}
	
	@Override
	public void onCallClick(Session session) {
		// Kept in a field because the call may happen later, from the permission result.
		selectedSession = session;
		requestCallPermission();
	}
	
	@Override
	protected void onDataReady() {
		// SUCCESS with sessions on a selected day shows them and returns; every other SUCCESS and
		// every NO_DATA falls through to set NO_DATA at the end, while errors go to
		// handleDataError and leave the state as it was.
		viewModel.getUpcomingSessionsData().observe(this, source -> {
			if (source.status == DataSource.Status.SUCCESS) {
				allSessions.clear();
				allSessions.addAll(source.data.getUpcomingSessions());
				updateCalendarDecorations();
				if (dateSelected && !getSessionsForSelectedDate().isEmpty()) {
					viewModel.setErrorCode(DataStatus.SHOW_DATA);
					sessionsAdapter.updateItems(getSessionsForSelectedDate());
					return;
				}
			} else if (source.status == DataSource.Status.NO_DATA) {
				allSessions.clear();
				updateCalendarDecorations();
				// The title is shown only when a day is selected, since onMonthChanged hides it
				// otherwise.
				if (dateSelected) {
					getBinding().tvTitle.setVisibility(View.VISIBLE);
					getBinding().tvTitle.setText(DateUtils.formatDate(formatSelectedDate(), "yyyy-MM-dd",
							"dd MMM yyyy"));
				}
			} else {
				handleDataError(source);
				return;
			}
			viewModel.setErrorCode(DataStatus.NO_DATA);
		});
		viewModel.getPendingRequestsEvent().observe(this, aVoid -> PendingRequestsActivity.start(getBaseActivity()));
		viewModel.getPendingCountData().observe(this, source -> {
			if (source.status == DataSource.Status.SUCCESS) {
				// A zero count hides the badge with INVISIBLE, so it keeps its space in the
				// layout.
				if (source.data.getRequest_list_count() != 0) {
					getBinding().tvAction
							.setText(String.valueOf(source.data.getRequest_list_count()));
					getBinding().tvAction.setVisibility(View.VISIBLE);
				} else {
					getBinding().tvAction.setVisibility(View.INVISIBLE);
				}
			} else
				handleDataError(source);
		});
	}
	
	@Override
	protected void setUpView() {
		// Built by the injected viewModelFactory and scoped to this fragment, so the same instance
		// survives configuration changes.
		viewModel = new ViewModelProvider(this, viewModelFactory)
				.get(HomeViewModel.class);
		getBinding().setViewModel(getViewModel());
		observeViewModel();
		// The lifecycle owner lets LiveData used in the layout bindings update the views.
		getBinding().setLifecycleOwner(this);
		getBinding().toolbar.setViewModel(getViewModel());
	}
	
	@Override
	protected void setUpListeners() {
		// Order matters: initSelectedDate must set month before loadSessions sends it, and false
		// keeps the loading state off for this first load.
		setupSessionList();
		initSelectedDate();
		setupCalendar();
		loadSessions(false);
	}
	
}
