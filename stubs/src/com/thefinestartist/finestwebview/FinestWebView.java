package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for FinestWebView (no registry here serves it): its Builder opens
 * FinestWebViewActivity on a URL, under a toolbar with the default title and the colours given.
 * Every option is kept in the intent; the ones that the stand-in does not draw stay unused.
 */
public class FinestWebView {
    public static class Builder {
        final Activity activity;
        final Bundle options = new Bundle();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder toolbarScrollFlags(int flags) {
            options.putInt("toolbarScrollFlags", flags);
            return this;
        }

        public Builder backPressToClose(boolean backPressToClose) {
            options.putBoolean("backPressToClose", backPressToClose);
            return this;
        }

        public Builder showSwipeRefreshLayout(boolean showSwipeRefreshLayout) {
            options.putBoolean("showSwipeRefreshLayout", showSwipeRefreshLayout);
            return this;
        }

        public Builder dividerHeight(int height) {
            options.putInt("dividerHeight", height);
            return this;
        }

        public Builder titleDefault(String title) {
            options.putString(FinestWebViewActivity.TITLE, title);
            return this;
        }

        public Builder titleColor(int color) {
            options.putInt(FinestWebViewActivity.TITLE_COLOR, color);
            return this;
        }

        public Builder iconDefaultColor(int color) {
            options.putInt("iconDefaultColor", color);
            return this;
        }

        /**
         * The activity never reads this, so the toolbar keeps the default title instead of taking
         * the page's title as FinestWebView does.
         */
        public Builder updateTitleFromHtml(boolean updateTitleFromHtml) {
            options.putBoolean("updateTitleFromHtml", updateTitleFromHtml);
            return this;
        }

        public Builder showUrl(boolean showUrl) {
            options.putBoolean("showUrl", showUrl);
            return this;
        }

        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            options.putIntArray("animations", new int[]{openEnter, openExit, closeEnter, closeExit});
            return this;
        }

        public Builder statusBarColorRes(int color) {
            options.putInt(FinestWebViewActivity.STATUS_BAR_COLOR, activity.getResources().getColor(color));
            return this;
        }

        public Builder toolbarColorRes(int color) {
            options.putInt(FinestWebViewActivity.TOOLBAR_COLOR, activity.getResources().getColor(color));
            return this;
        }

        public void show(String url) {
            activity.startActivity(new Intent(activity, FinestWebViewActivity.class)
                    .putExtras(options)
                    .putExtra(FinestWebViewActivity.URL, url));
            // Only the opening pair is applied; the closing pair is stored, but the activity does
            // not use it when it finishes.
            int[] animations = options.getIntArray("animations");
            if (animations != null) {
                activity.overridePendingTransition(animations[0], animations[1]);
            }
        }
    }
}
