/*
 * Shows a course's list of link items and opens a tapped link in the matching app or in the viewer
 * for the link's URI. onViewCreated creates TelegramViewModel and reads the course id and the
 * folder flag. onResume, which runs after it, fetches the items, asking for type "10" for folder
 * courses and "1" otherwise. hideItems and showItems switch between the empty layout and the list.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ProductListView;
import app.binding.TelegramBinding;

import com.appx.core.R;
import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.TelegramLinkListener;
import com.appx.core.model.TelegramModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TelegramViewModel;

import java.util.List;

public class TelegramFragment3 extends CheckoutFragment implements ProductListView, TelegramLinkListener {
    public TelegramBinding binding;
    public String courseId;
    public boolean folderCourse;
    public TelegramViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_telegram, (ViewGroup) null, false);
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.backBtn;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.j(R.id.backBtn, inflate);
        if (imageView != null) {
            i = R.id.header;
            // The header is only required to exist and is not kept in the binding.
            if (((TextView) com.bumptech.glide.d_2.j(R.id.header, inflate)) != null) {
                i = R.id.noFolderTV;
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.j(R.id.noFolderTV, inflate);
                if (linearLayout != null) {
                    i = R.id.telegramRV;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(R.id.telegramRV, inflate);
                    if (recyclerView != null) {
                        this.binding = new TelegramBinding((RelativeLayout) inflate, imageView, linearLayout, recyclerView);
                        return inflate;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetches again on every resume, with this fragment as the view. A folder course sends
        // "10", and any other course sends "1".
        this.viewModel.fetch(this, this.courseId, this.folderCourse ? "10" : "1");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        // Any exception while reading, including a call on a null source, falls back to course
        // "-1" and not a folder course.
        try {
            this.courseId = getArguments().getString("courseid", "-1");
            this.folderCourse = getArguments().getBoolean("isFolderCourse");
        } catch (Exception unused) {
            this.courseId = "-1";
            this.folderCourse = false;
        }
    }

    @Override
    public final void hideItems() {
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void openTelegramLink(TelegramModel telegramModel) {
        // A null or empty link only shows a toast. After that the checks run in order: "wa.me" or
        // "whatsapp.com" goes to openWhatsApp, then "t.me" goes to openTelegram, and everything
        // else becomes an ACTION_VIEW intent. For example, a link containing both "wa.me" and
        // "t.me" takes the first branch.
        if (AppUtils.isNullOrEmpty(telegramModel.getLink())) {
            Toast.makeText(this.context, "Empty link", Toast.LENGTH_SHORT).show();
        } else if (telegramModel.getLink().contains("wa.me") || telegramModel.getLink().contains("whatsapp.com")) {
            AppUtils.openWhatsApp(this.context, telegramModel.getLink());
        } else if (telegramModel.getLink().contains("t.me")) {
            String link = telegramModel.getLink();
            AppUtils.openTelegram(this.context, link);
        } else {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
        }
    }

    @Override
    public final void showItems(List list) {
        this.binding.emptyLayout.setVisibility(View.GONE);
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        Context context = getContext();
        // A new adapter is built for each list delivered, with this fragment handling item taps.
        DanceClassAdapter adapter = new DanceClassAdapter(context, list, this, 11);
        RecyclerView recyclerView = this.binding.recyclerView;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.recyclerView.setAdapter(adapter);
    }
}
