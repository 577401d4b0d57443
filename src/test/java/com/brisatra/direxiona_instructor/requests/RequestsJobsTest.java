package com.brisatra.direxiona_instructor.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatra.direxiona_instructor.AppTestBase;
import com.brisatra.direxiona_instructor.R;
import com.brisatra.direxiona_instructor.ui.home.HomeActivity;

import org.junit.Test;

import app.databinding2.RequestBinding;
import app.databinding2.RequestItemBinding2;
import app.requests.list.RequestsListFragment;
import app.ui.requests.RequestsTabsFragment;
import backend.Model;

/** J26-J34: the requests tab of a logged-in instructor, its sessions, ratings and reports. */
public class RequestsJobsTest extends AppTestBase {

    private String token;
    private HomeActivity home;

    /** A paid, accepted request (status 3) of the logged-in instructor. */
    private int acceptedRequest(String phone, String client, int hours) {
        int id = server.createRequest(phone, client, "Pack " + client, 1200, hours, 4, true);
        call("accept_request", token, "request_id", String.valueOf(id));
        return id;
    }

    private RequestsListFragment openList(int type) {
        Intent intent = new Intent(context(), HomeActivity.class).putExtra("KEY_SELECTED_PAGE_ID", R.id.nav_requests);
        home = launch(HomeActivity.class, intent);
        waitFor("requests tab", () -> home.getBinding().viewPager.getCurrentItem() == 1);
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof RequestsTabsFragment)
                for (Fragment c : f.getChildFragmentManager().getFragments())
                    if (c.getArguments().getInt("KEY_REQUEST_TYPE") == type) return (RequestsListFragment) c;
        throw new AssertionError("no list of type " + type);
    }

    private static RequestItemBinding2 binding(RequestsListFragment list) {
        return DataBindingUtil.getBinding(list.getView());
    }

    private static RecyclerView rows(RequestsListFragment list) {
        return binding(list).requestsListLayout.recyclerView;
    }

    private static View row(RequestsListFragment list, int position) {
        RecyclerView rv = rows(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 5000);
        advance(50);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = withText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    @Test
    public void ongoingRequestsShowCardByStatusAndRemainingTime() {
        String phone = "1002600001";
        token = loggedIn(phone);
        int toSchedule = acceptedRequest(phone, "Mona", 2);
        int scheduled = acceptedRequest(phone, "Omar", 3);
        call("edit_date_time", token, "request_id", String.valueOf(scheduled), "date_time", "2030-05-06 09:30 AM");
        int running = acceptedRequest(phone, "Hady", 1);
        call("edit_date_time", token, "request_id", String.valueOf(running), "date_time", "2030-05-07 10:00 AM");
        call("start_session", token, "request_id", String.valueOf(running));

        RequestsListFragment list = openList(1);
        waitFor("ongoing rows", () -> rows(list).getAdapter().getItemCount() == 3);
        // newest first: running, scheduled, to schedule
        RequestBinding toScheduleCard = DataBindingUtil.getBinding(row(list, 2));
        assertEquals("Schedule session", toScheduleCard.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, toScheduleCard.layoutInfo.getVisibility());
        assertEquals(View.GONE, toScheduleCard.layoutActions.getVisibility());
        assertEquals("2 hour 0 min", toScheduleCard.tvDate.getText().toString());
        assertNotNull(withText(row(list, 2), "Mona"));

        RequestBinding scheduledCard = DataBindingUtil.getBinding(row(list, 1));
        assertEquals("2030-05-06 09:30 AM Edit", scheduledCard.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, scheduledCard.layoutActions.getVisibility());
        assertEquals(View.GONE, scheduledCard.layoutInfo.getVisibility());
        assertEquals("3 hour 0 min", scheduledCard.tvDate.getText().toString());

        RequestBinding runningCard = DataBindingUtil.getBinding(row(list, 0));
        assertEquals(View.GONE, runningCard.cardView.getVisibility());
        assertEquals(View.VISIBLE, binding(list).sessionLayout.getVisibility());
        assertNotNull(withText(binding(list).sessionLayout, "Hady"));
        assertEquals(toSchedule + 0, server.request(toSchedule).id);
    }
}
