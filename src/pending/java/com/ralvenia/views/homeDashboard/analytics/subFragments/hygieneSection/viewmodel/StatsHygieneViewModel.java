package com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel;

import androidx.lifecycle.ViewModel;

import common.StateHolder;
import app.log.ViewUtils;

import app.chat.repo.DashboardRepo;

public final class StatsHygieneViewModel extends ViewModel {

    public final StateHolder _mutableStats;

    public final DashboardRepo repository;

    public final StateHolder stats;

    public StatsHygieneViewModel(DashboardRepo repository) {
        this.repository = repository;
        // stats and _mutableStats hold one shared object, so updates to one are seen through the
        // other.
        StateHolder createdStats = ViewUtils.createStateFlow();
        this._mutableStats = createdStats;
        this.stats = createdStats;
    }
}
