package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's banner view, which the app only declares.
 */
public class AdView {
}
