/*
 * Holds a DashboardRepo and two state flows, one for score and one for trend. Each public flow and
 * its underscored counterpart point to the same MutableStateFlow created in the constructor, so
 * both names see the same value, while the score and trend flows are separate instances.
 */
package com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

import app.chat.repo.DashboardRepo;

public final class HygieneViewModel extends ViewModel {

    public final MutableStateFlow<Object> _mutableScore;

    public final MutableStateFlow<Object> _mutableTrend;

    public final DashboardRepo repository;

    public final MutableStateFlow score;

    public final MutableStateFlow trend;

    public HygieneViewModel(DashboardRepo repository) {
        this.repository = repository;
        MutableStateFlow createdScore = ViewUtils.createStateFlow();
        this._mutableScore = createdScore;
        this.score = createdScore;
        MutableStateFlow createdTrend = ViewUtils.createStateFlow();
        this._mutableTrend = createdTrend;
        this.trend = createdTrend;
    }
}
