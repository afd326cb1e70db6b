package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for FinestWebView (no registry here serves it): its Builder opens
 * FinestWebViewActivity on a URL, under a toolbar with the default title and the colours given.
 * The options that the stand-in does not draw are taken and kept.
 */
public class FinestWebView {
    public static class Builder {
        final Activity activity;
        Integer toolbarScrollFlags;
        Boolean backPressToClose;
        Boolean showSwipeRefreshLayout;
        Integer dividerHeight;
        String titleDefault;
        Integer titleColor;
        Integer iconDefaultColor;
        Boolean updateTitleFromHtml;
        Boolean showUrl;
        int animationOpenEnter;
        int animationOpenExit;
        int animationCloseEnter;
        int animationCloseExit;
        Integer statusBarColorRes;
        Integer toolbarColorRes;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder toolbarScrollFlags(int flags) {
            toolbarScrollFlags = flags;
            return this;
        }

        public Builder backPressToClose(boolean backPressToClose) {
            this.backPressToClose = backPressToClose;
            return this;
        }

        public Builder showSwipeRefreshLayout(boolean showSwipeRefreshLayout) {
            this.showSwipeRefreshLayout = showSwipeRefreshLayout;
            return this;
        }

        public Builder dividerHeight(int height) {
            dividerHeight = height;
            return this;
        }

        public Builder titleDefault(String title) {
            titleDefault = title;
            return this;
        }

        public Builder titleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder iconDefaultColor(int color) {
            iconDefaultColor = color;
            return this;
        }

        public Builder updateTitleFromHtml(boolean updateTitleFromHtml) {
            this.updateTitleFromHtml = updateTitleFromHtml;
            return this;
        }

        public Builder showUrl(boolean showUrl) {
            this.showUrl = showUrl;
            return this;
        }

        public Builder setCustomAnimations(int openEnter, int openExit, int closeEnter, int closeExit) {
            animationOpenEnter = openEnter;
            animationOpenExit = openExit;
            animationCloseEnter = closeEnter;
            animationCloseExit = closeExit;
            return this;
        }

        public Builder statusBarColorRes(int color) {
            statusBarColorRes = color;
            return this;
        }

        public Builder toolbarColorRes(int color) {
            toolbarColorRes = color;
            return this;
        }

        public void show(String url) {
            Intent intent = new Intent(activity, FinestWebViewActivity.class)
                    .putExtra(FinestWebViewActivity.EXTRA_URL, url)
                    .putExtra(FinestWebViewActivity.EXTRA_TITLE, titleDefault);
            if (titleColor != null) intent.putExtra(FinestWebViewActivity.EXTRA_TITLE_COLOR, titleColor);
            if (toolbarColorRes != null) intent.putExtra(FinestWebViewActivity.EXTRA_TOOLBAR_COLOR, activity.getResources().getColor(toolbarColorRes));
            if (statusBarColorRes != null) intent.putExtra(FinestWebViewActivity.EXTRA_STATUS_BAR_COLOR, activity.getResources().getColor(statusBarColorRes));
            activity.startActivity(intent);
            if (animationOpenEnter != 0 || animationOpenExit != 0) {
                activity.overridePendingTransition(animationOpenEnter, animationOpenExit);
            }
        }
    }
}
