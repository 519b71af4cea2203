package com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.viewmodel;

import androidx.lifecycle.ViewModel;

import common.StateHolder;
import app.log.ViewUtils;

import app.chat.repo.DashboardRepo;

public final class HygieneViewModel extends ViewModel {

    public final StateHolder _mutableScore;

    public final StateHolder _mutableTrend;

    public final DashboardRepo repository;

    public final StateHolder score;

    public final StateHolder trend;

    public HygieneViewModel(DashboardRepo repository) {
        this.repository = repository;
        // score and trend are separate state objects, and each public field refers to the same
        // object as its _mutable counterpart.
        StateHolder createdScore = ViewUtils.createStateFlow();
        this._mutableScore = createdScore;
        this.score = createdScore;
        StateHolder createdTrend = ViewUtils.createStateFlow();
        this._mutableTrend = createdTrend;
        this.trend = createdTrend;
    }
}
