/*
 * Holds a DashboardRepo and one stats flow; _mutableStats and stats are set to the same
 * MutableStateFlow instance in the constructor, so a value set through one is visible through the
 * other.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import app.chat.repo.DashboardRepo;

public final class StatsHygieneViewModel extends ViewModel {

    public final MutableStateFlow<Object> _mutableStats;

    public final DashboardRepo repository;

    public final MutableStateFlow stats;

    public StatsHygieneViewModel(DashboardRepo repository) {
        this.repository = repository;
        MutableStateFlow createdStats = ViewUtils.createStateFlow();
        this._mutableStats = createdStats;
        this.stats = createdStats;
    }
}
