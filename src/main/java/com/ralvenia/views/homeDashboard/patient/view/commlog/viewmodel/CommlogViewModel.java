/*
 * Holds a repository and two state flows, one for comm logs and one for a selection. Each flow is
 * also exposed under a second field that points to the same MutableStateFlow object, so a write
 * through either name is seen through the other.
 */
package com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel;

import androidx.lifecycle.ViewModel;

import app.chat.repo.DashboardRepo;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.ViewUtils;

public final class CommlogViewModel extends ViewModel {
  public final DashboardRepo repository;
  public final MutableStateFlow commlogsState;
  public final MutableStateFlow commlogs;
  public final MutableStateFlow selectionState;
  public final MutableStateFlow selection;

  public CommlogViewModel(DashboardRepo repository) {
    this.repository = repository;
    this.commlogsState = ViewUtils.createState();
    this.commlogs = this.commlogsState;
    this.selectionState = ViewUtils.createState();
    this.selection = this.selectionState;
  }
}
