package app.callchat;

/**
 * Declares no members; it only groups the activity-level interfaces listed here.
 */
public abstract class ActivityInjectionBase implements
    cf.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, if_.a_2 {}
