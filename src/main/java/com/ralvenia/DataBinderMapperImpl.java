/*
 * Maps inflated Android layouts to their ViewDataBinding classes for the androidx data binding
 * framework. A lookup runs in two steps: the static layoutIds table turns an R.layout value into a
 * local constant from 1 to 69, and getDataBinder switches on that constant. It then checks the
 * root view's tag against the one string expected for that layout and constructs the matching
 * binding class. getLayoutId works in the other direction, turning such a tag string back into the
 * R.layout value through InnerLayoutIdLookup, and convertBrIdToString resolves only id 0. All
 * tables are filled once in static initializers.
 */
package com.ralvenia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdjustedProductionBinding;
import app.databinding.AgingReportBinding;
import app.databinding.AppointmentItemBinding2;
import app.databinding.CalendarFilterBindingImpl;
import app.databinding.CardInfoBinding;
import app.databinding.ChartDataBinding;
import app.databinding.ChatItemBinding;
import app.databinding.CheckBoxBindingImpl;
import app.databinding.CheckboxBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CommentBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.ComparisonRowBindingImpl;
import app.databinding.DatePickerBindingImpl;
import app.databinding.DocumentItemBinding;
import app.databinding.EventCardBinding;
import app.databinding.ExDayItemBinding;
import app.databinding.FileItemBindingImpl;
import app.databinding.GroupChatBinding2;
import app.databinding.GroupChatBindingImpl;
import app.databinding.HygieneCardBinding;
import app.databinding.HygieneCompareBinding;
import app.databinding.HygieneStatsBinding;
import app.databinding.InsuranceCardBindingImpl;
import app.databinding.MediaViewerBindingImpl;
import app.databinding.OpTimelineBinding;
import app.databinding.PatientInfoBinding;
import app.databinding.PatientListItemBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PracticeInputBinding;
import app.databinding.PracticeOverviewItemBinding;
import app.databinding.PracticeProductionBinding;
import app.databinding.PracticeReviewsBinding;
import app.databinding.PracticeReviewsBinding2;
import app.databinding.PracticeStatsBinding;
import app.databinding.PracticeStatsBinding2;
import app.databinding.PracticeSummaryBinding;
import app.databinding.PracticeSummaryBinding2;
import app.databinding.ProcedureItemBinding;
import app.databinding.ProductionBindingImpl;
import app.databinding.ProductionItemBinding;
import app.databinding.ProductionStatsBinding;
import app.databinding.ProviderBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewRatingBinding;
import app.databinding.ProviderCheckboxBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.ImageAttachmentBinding;
import app.databinding.CheckableItemBinding2;
import app.databinding.CheckableItemBindingImpl;
import app.databinding.HygieneSummaryBinding;
import app.databinding.ProductionSummaryBinding;
import app.databinding.HygieneItemBinding;
import app.databinding.ChatGroupItemBinding;
import app.databinding.RecentMessageItemBinding;
import app.databinding.MessageTypeItemBinding;
import app.databinding.PaymentPartsBinding;
import app.databinding.RegionBinding;
import app.databinding.TreatmentBindingImpl;
import app.databinding.ProviderValueBinding;
import app.databinding.TimelineDividerBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.TotalValueBindingImpl;
import app.databinding.TransactionItemBinding;
import app.databinding.AppointmentItemBinding;
import app.databinding.PatientBinding;
import app.databinding.ValueComparisonBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoRendererBinding;

import com.meetaxle.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step for every layout: a LAYOUT_ constant, a layoutIds entry keyed by
 * the R.layout value, a switch case in getDataBinder that checks the tag, and an
 * InnerLayoutIdLookup entry from tag to R.layout value. To add a layout, add it to all four. If a
 * layout is left out of layoutIds, getDataBinder returns null for it. If its tag string in the
 * switch differs from the one in InnerLayoutIdLookup, the round trip from tag to layout to binding
 * breaks.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats any result that is not greater than 0 as "not one of ours", so 0 can
   * never be used for a real layout.
   */
  private static final int LAYOUT_ACTIVITYSELECTDATERANGE = 1;

  private static final int LAYOUT_AGINGINSIGHTITEM = 2;

  private static final int LAYOUT_ALLCHATITEM = 3;

  private static final int LAYOUT_ALLUSERITEM = 4;

  private static final int LAYOUT_ATTACHMENTITEM = 5;

  private static final int LAYOUT_COMMLOGITEM = 6;

  private static final int LAYOUT_COMMLOGITEMFULL = 7;

  private static final int LAYOUT_CURRENTTIMEVIEW = 8;

  private static final int LAYOUT_DOCUMENTFULLVIEWITEM = 9;

  private static final int LAYOUT_DOCUMENTITEM = 10;

  private static final int LAYOUT_EVENTVIEW = 11;

  private static final int LAYOUT_FAVORITECONTACTITEM = 12;

  /**
   * This constant and the next are separate layouts: financial_by_practice_item and
   * financial_by_practice_item_new. Each has its own tag ("..._item_0" versus "..._item_new_0")
   * and its own binding class. The _new suffix is part of the layout name, not a variant marker.
   */
  private static final int LAYOUT_FINANCIALBYPRACTICEITEM = 13;

  private static final int LAYOUT_FINANCIALBYPRACTICEITEMNEW = 14;

  private static final int LAYOUT_FINANCIALBYPROVIDERITEM = 15;

  private static final int LAYOUT_FINANCIALOVERVIEWINNERITEM = 16;

  private static final int LAYOUT_FINANCIALOVERVIEWITEM = 17;

  private static final int LAYOUT_FINANCIALSBYPRACTICEINNERITEM = 18;

  /**
   * Like the pair above, the _new layout is looked up, checked and bound independently of its
   * counterpart without the suffix. Neither one falls back to the other.
   */
  private static final int LAYOUT_FINANCIALSBYPRACTICEINNERITEMNEW = 19;

  private static final int LAYOUT_FINANCIALSBYPROVIDERINNERITEM = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTTIMELINEVIEW = 22;

  private static final int LAYOUT_GROUPVIDEOCALLITEM = 23;

  private static final int LAYOUT_HYGIENEOVERVIEWINNERITEM = 24;

  private static final int LAYOUT_HYGIENEOVERVIEWITEM = 25;

  private static final int LAYOUT_INPUTEDITTEXTITEM = 26;

  private static final int LAYOUT_INSURANCEITEM = 27;

  private static final int LAYOUT_LAYOUTMONTHITEM = 28;

  private static final int LAYOUT_MARKERVIEW = 29;

  private static final int LAYOUT_MARKERVIEWITEM = 30;

  private static final int LAYOUT_MARKERVIEWSTATSBYGOOGLE = 31;

  private static final int LAYOUT_MEDIAITEM = 32;

  private static final int LAYOUT_PATIENTINDEXITEM = 33;

  private static final int LAYOUT_PATIENTVIEWITEM = 34;

  /**
   * The spelling "ACITIVY" follows the layout name payment_acitivy_item. The R.layout key, the
   * switch label, the tag literal "layout/payment_acitivy_item_0" and the InnerLayoutIdLookup key
   * all use the same spelling. Renaming only one of them would break the lookup for this layout.
   */
  private static final int LAYOUT_PAYMENTACITIVYITEM = 35;

  private static final int LAYOUT_PAYMENTCARDITEM = 36;

  private static final int LAYOUT_PRACTICEDASHBOARDINNERCARD = 37;

  private static final int LAYOUT_PRACTICEOVERVIEWINNERITEM = 38;

  private static final int LAYOUT_PRACTICEOVERVIEWITEM = 39;

  private static final int LAYOUT_PRACTICEVIEWITEM = 40;

  private static final int LAYOUT_PRODUCTIONINSIGHTSDETAILSITEM = 41;

  private static final int LAYOUT_PROVIDERITEM = 42;

  private static final int LAYOUT_REVIEWCARDITEM = 43;

  private static final int LAYOUT_REVIEWSECTIONITEM = 44;

  private static final int LAYOUT_REVIEWSBYPRACTICEINNERITEM = 45;

  private static final int LAYOUT_REVIEWSBYPRACTICEITEM = 46;

  /**
   * schedule_appointment and schedule_appointment_item are two layouts with different tags.
   * Because tag matching is exact string equality, a view tagged for one is rejected when routed
   * to the other.
   */
  private static final int LAYOUT_SCHEDULEAPPOINTMENT = 47;

  private static final int LAYOUT_SCHEDULEAPPOINTMENTITEM = 48;

  private static final int LAYOUT_SELECTFILTERITEM = 49;

  private static final int LAYOUT_SELECTHYGIENEITEM = 50;

  private static final int LAYOUT_SELECTPROVIDERITEM = 51;

  private static final int LAYOUT_SELECTSORTITEM = 52;

  private static final int LAYOUT_SELECTEDIMAGEITEM = 53;

  private static final int LAYOUT_SETTINGSCHILDITEM = 54;

  private static final int LAYOUT_SETTINGSPARENTITEM = 55;

  private static final int LAYOUT_SHIMMERFORHYGIENEOVERVIEW = 56;

  private static final int LAYOUT_SHIMMERFORPRACTICEOVERVIEW = 57;

  private static final int LAYOUT_SHIMMERFORREVIEW = 58;

  private static final int LAYOUT_SINGLEITEMGROUP = 59;

  private static final int LAYOUT_SINGLEITEMMEMBER = 60;

  private static final int LAYOUT_SINGLEITEMMESSAGETYPE = 61;

  private static final int LAYOUT_STATSBYPATIENTSITEM = 62;

  private static final int LAYOUT_STATSBYREGIONITEM = 63;

  private static final int LAYOUT_STATSBYTREATMENTITEM = 64;

  private static final int LAYOUT_STATSITEM = 65;

  private static final int LAYOUT_TIMELINEVIEW = 66;

  private static final int LAYOUT_TRANSACTIONSITEM = 67;

  private static final int LAYOUT_UPCOMINGAPPOINTMENTITEM = 68;

  /**
   * The highest constant is 69. That equals the number of layoutIds entries and the initial
   * capacity used for both lookup tables.
   */
  private static final int LAYOUT_USERVIEWITEM = 69;

  /**
   * This table maps an R.layout value to the local constant that getDataBinder switches on. It is
   * public static and filled in the static block below. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the order of the puts does not affect lookups. A repeated key
   * would overwrite its earlier value. The capacity of 69 matches the entry count, so filling it
   * needs no growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(69);

  static {
    // For example, R.layout.activity_select_date_range maps to 1. getDataBinder then takes case
    // LAYOUT_ACTIVITYSELECTDATERANGE, which expects the tag "layout/activity_select_date_range_0".
    layoutIds.put(R.layout.activity_select_date_range, LAYOUT_ACTIVITYSELECTDATERANGE);
    layoutIds.put(R.layout.aging_insight_item, LAYOUT_AGINGINSIGHTITEM);
    layoutIds.put(R.layout.all_chat_item, LAYOUT_ALLCHATITEM);
    layoutIds.put(R.layout.all_user_item, LAYOUT_ALLUSERITEM);
    layoutIds.put(R.layout.attachment_item, LAYOUT_ATTACHMENTITEM);
    layoutIds.put(R.layout.commlog_item, LAYOUT_COMMLOGITEM);
    layoutIds.put(R.layout.commlog_item_full, LAYOUT_COMMLOGITEMFULL);
    layoutIds.put(R.layout.current_time_view, LAYOUT_CURRENTTIMEVIEW);
    layoutIds.put(R.layout.document_full_view_item, LAYOUT_DOCUMENTFULLVIEWITEM);
    layoutIds.put(R.layout.document_item, LAYOUT_DOCUMENTITEM);
    layoutIds.put(R.layout.event_view, LAYOUT_EVENTVIEW);
    layoutIds.put(R.layout.favorite_contact_item, LAYOUT_FAVORITECONTACTITEM);
    layoutIds.put(R.layout.financial_by_practice_item, LAYOUT_FINANCIALBYPRACTICEITEM);
    layoutIds.put(R.layout.financial_by_practice_item_new, LAYOUT_FINANCIALBYPRACTICEITEMNEW);
    layoutIds.put(R.layout.financial_by_provider_item, LAYOUT_FINANCIALBYPROVIDERITEM);
    layoutIds.put(R.layout.financial_overview_inner_item, LAYOUT_FINANCIALOVERVIEWINNERITEM);
    layoutIds.put(R.layout.financial_overview_item, LAYOUT_FINANCIALOVERVIEWITEM);
    layoutIds.put(R.layout.financials_by_practice_inner_item, LAYOUT_FINANCIALSBYPRACTICEINNERITEM);
    layoutIds.put(R.layout.financials_by_practice_inner_item_new, LAYOUT_FINANCIALSBYPRACTICEINNERITEMNEW);
    layoutIds.put(R.layout.financials_by_provider_inner_item, LAYOUT_FINANCIALSBYPROVIDERINNERITEM);
    // The value stored for each key is only a switch label. Two layouts given the same constant
    // would need duplicate case labels, which Java rejects at compile time, so each layout must
    // keep a distinct number.
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_time_line_view, LAYOUT_FRAGMENTTIMELINEVIEW);
    layoutIds.put(R.layout.group_video_call_item, LAYOUT_GROUPVIDEOCALLITEM);
    layoutIds.put(R.layout.hygiene_overview_inner_item, LAYOUT_HYGIENEOVERVIEWINNERITEM);
    layoutIds.put(R.layout.hygiene_overview_item, LAYOUT_HYGIENEOVERVIEWITEM);
    layoutIds.put(R.layout.input_edittext_item, LAYOUT_INPUTEDITTEXTITEM);
    layoutIds.put(R.layout.insurance_item, LAYOUT_INSURANCEITEM);
    layoutIds.put(R.layout.layout_month_item, LAYOUT_LAYOUTMONTHITEM);
    layoutIds.put(R.layout.marker_view, LAYOUT_MARKERVIEW);
    layoutIds.put(R.layout.marker_view_item, LAYOUT_MARKERVIEWITEM);
    layoutIds.put(R.layout.marker_view_stats_by_google, LAYOUT_MARKERVIEWSTATSBYGOOGLE);
    layoutIds.put(R.layout.media_item, LAYOUT_MEDIAITEM);
    layoutIds.put(R.layout.patient_index_item, LAYOUT_PATIENTINDEXITEM);
    layoutIds.put(R.layout.patient_view_item, LAYOUT_PATIENTVIEWITEM);
    layoutIds.put(R.layout.payment_acitivy_item, LAYOUT_PAYMENTACITIVYITEM);
    layoutIds.put(R.layout.payment_card_item, LAYOUT_PAYMENTCARDITEM);
    layoutIds.put(R.layout.practice_dashboard_inner_card, LAYOUT_PRACTICEDASHBOARDINNERCARD);
    layoutIds.put(R.layout.practice_overview_inner_item, LAYOUT_PRACTICEOVERVIEWINNERITEM);
    layoutIds.put(R.layout.practice_overview_item, LAYOUT_PRACTICEOVERVIEWITEM);
    layoutIds.put(R.layout.practice_view_item, LAYOUT_PRACTICEVIEWITEM);
    layoutIds.put(R.layout.production_insights_details_item, LAYOUT_PRODUCTIONINSIGHTSDETAILSITEM);
    layoutIds.put(R.layout.provider_item, LAYOUT_PROVIDERITEM);
    layoutIds.put(R.layout.review_card_item, LAYOUT_REVIEWCARDITEM);
    layoutIds.put(R.layout.review_section_item, LAYOUT_REVIEWSECTIONITEM);
    layoutIds.put(R.layout.reviews_by_practice_inner_item, LAYOUT_REVIEWSBYPRACTICEINNERITEM);
    layoutIds.put(R.layout.reviews_by_practice_item, LAYOUT_REVIEWSBYPRACTICEITEM);
    layoutIds.put(R.layout.schedule_appointment, LAYOUT_SCHEDULEAPPOINTMENT);
    layoutIds.put(R.layout.schedule_appointment_item, LAYOUT_SCHEDULEAPPOINTMENTITEM);
    layoutIds.put(R.layout.select_filter_item, LAYOUT_SELECTFILTERITEM);
    layoutIds.put(R.layout.select_hygiene_item, LAYOUT_SELECTHYGIENEITEM);
    layoutIds.put(R.layout.select_provider_item, LAYOUT_SELECTPROVIDERITEM);
    layoutIds.put(R.layout.select_sort_item, LAYOUT_SELECTSORTITEM);
    layoutIds.put(R.layout.selected_image_item, LAYOUT_SELECTEDIMAGEITEM);
    layoutIds.put(R.layout.settings_child_item, LAYOUT_SETTINGSCHILDITEM);
    layoutIds.put(R.layout.settings_parent_item, LAYOUT_SETTINGSPARENTITEM);
    layoutIds.put(R.layout.shimmer_for_hygiene_overview, LAYOUT_SHIMMERFORHYGIENEOVERVIEW);
    layoutIds.put(R.layout.shimmer_for_practice_overview, LAYOUT_SHIMMERFORPRACTICEOVERVIEW);
    layoutIds.put(R.layout.shimmer_for_review, LAYOUT_SHIMMERFORREVIEW);
    layoutIds.put(R.layout.single_item_group, LAYOUT_SINGLEITEMGROUP);
    layoutIds.put(R.layout.single_item_member, LAYOUT_SINGLEITEMMEMBER);
    layoutIds.put(R.layout.single_item_message_type, LAYOUT_SINGLEITEMMESSAGETYPE);
    layoutIds.put(R.layout.stats_by_patients_item, LAYOUT_STATSBYPATIENTSITEM);
    layoutIds.put(R.layout.stats_by_region_item, LAYOUT_STATSBYREGIONITEM);
    layoutIds.put(R.layout.stats_by_treatment_item, LAYOUT_STATSBYTREATMENTITEM);
    layoutIds.put(R.layout.stats_item, LAYOUT_STATSITEM);
    layoutIds.put(R.layout.timeline_view, LAYOUT_TIMELINEVIEW);
    layoutIds.put(R.layout.transactions_item, LAYOUT_TRANSACTIONSITEM);
    layoutIds.put(R.layout.upcoming_appointment_item, LAYOUT_UPCOMINGAPPOINTMENTITEM);
    // This is the last of the 69 entries. Any R.layout value not put here makes layoutIds.get
    // return 0, and both getDataBinder overloads then return null.
    layoutIds.put(R.layout.user_view_item, LAYOUT_USERVIEWITEM);
  }

  /**
   * Returns a new one-element list on each call. Its only element is a fresh
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl instance, which is a different
   * class from this one despite the same simple name.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies(
      ) {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed here, because the unqualified name DataBinderMapperImpl
    // would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layoutId is first turned into a local constant.
   * A non-positive result means the layout is not registered here, and the method returns null.
   * Otherwise the view's tag must be non-null and equal to the one tag string for that layout, or
   * an exception is thrown. For example, a view from document_item with tag
   * "layout/document_item_0" yields a DocumentItemBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout value not present in layoutIds gives 0 here, so control goes straight to the
    // final return null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. An unregistered layout
      // with an untagged view therefore returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view carries no tag cannot be matched against any
        // expected string, so this fails fast instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against exactly one literal of the form "layout/<layout
      // name>_0". It returns a new binding on a match and throws IllegalArgumentException
      // otherwise, so within a registered layout there is no null result. There is no default
      // branch: a constant with no case label, such as one put into the public layoutIds from
      // outside, leaves the switch and reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTDATERANGE: {
          // The literal is the receiver of equals, so a tag that is not a String fails the
          // comparison and falls to the throw instead of causing a ClassCastException. Null tags
          // never reach this line.
          if ("layout/activity_select_date_range_0".equals(tag)) {
            return new CalendarFilterBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag, so a wrong tag such as
          // "layout/activity_select_date_range_1" is shown in the exception text.
          throw new IllegalArgumentException("The tag for activity_select_date_range is invalid. Received: " + tag);
        }
        case  LAYOUT_AGINGINSIGHTITEM: {
          if ("layout/aging_insight_item_0".equals(tag)) {
            return new AgingReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for aging_insight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLCHATITEM: {
          if ("layout/all_chat_item_0".equals(tag)) {
            return new ChatItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLUSERITEM: {
          if ("layout/all_user_item_0".equals(tag)) {
            return new GroupChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_user_item is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.attachment_item) gets 5 from layoutIds and
        // lands here. With tag "layout/attachment_item_0" it returns new VideoItemBinding(c, v).
        // With tag "layout/media_item_0" it throws "The tag for attachment_item is invalid.
        // Received: layout/media_item_0".
        case  LAYOUT_ATTACHMENTITEM: {
          if ("layout/attachment_item_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMLOGITEM: {
          if ("layout/commlog_item_0".equals(tag)) {
            return new CommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commlog_item is invalid. Received: " + tag);
        }
        // commlog_item_full has its own tag "layout/commlog_item_full_0". The exact match keeps it
        // apart from commlog_item even though one name is a prefix of the other.
        case  LAYOUT_COMMLOGITEMFULL: {
          if ("layout/commlog_item_full_0".equals(tag)) {
            return new CommentItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commlog_item_full is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTTIMEVIEW: {
          if ("layout/current_time_view_0".equals(tag)) {
            return new TimelineDividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for current_time_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTFULLVIEWITEM: {
          if ("layout/document_full_view_item_0".equals(tag)) {
            return new FileItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_full_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTITEM: {
          if ("layout/document_item_0".equals(tag)) {
            return new DocumentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTVIEW: {
          if ("layout/event_view_0".equals(tag)) {
            return new EventCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITECONTACTITEM: {
          if ("layout/favorite_contact_item_0".equals(tag)) {
            return new GroupChatBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for favorite_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALBYPRACTICEITEM: {
          if ("layout/financial_by_practice_item_0".equals(tag)) {
            return new ProductionStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financial_by_practice_item is invalid. Received: " + tag);
        }
        // The expected tag ends in "_new_0", not "_0" alone. A view inflated from the layout
        // without the suffix is rejected here.
        case  LAYOUT_FINANCIALBYPRACTICEITEMNEW: {
          if ("layout/financial_by_practice_item_new_0".equals(tag)) {
            return new PracticeSummaryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financial_by_practice_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALBYPROVIDERITEM: {
          if ("layout/financial_by_provider_item_0".equals(tag)) {
            return new PracticeStatsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financial_by_provider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALOVERVIEWINNERITEM: {
          if ("layout/financial_overview_inner_item_0".equals(tag)) {
            return new ComparisonRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financial_overview_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALOVERVIEWITEM: {
          if ("layout/financial_overview_item_0".equals(tag)) {
            return new ValueComparisonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financial_overview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALSBYPRACTICEINNERITEM: {
          if ("layout/financials_by_practice_inner_item_0".equals(tag)) {
            return new PracticeProductionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financials_by_practice_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALSBYPRACTICEINNERITEMNEW: {
          if ("layout/financials_by_practice_inner_item_new_0".equals(tag)) {
            return new PracticeSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financials_by_practice_inner_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FINANCIALSBYPROVIDERINNERITEM: {
          if ("layout/financials_by_provider_inner_item_0".equals(tag)) {
            return new PracticeStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for financials_by_provider_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new DatePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINEVIEW: {
          if ("layout/fragment_time_line_view_0".equals(tag)) {
            return new OpTimelineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_line_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPVIDEOCALLITEM: {
          if ("layout/group_video_call_item_0".equals(tag)) {
            return new VideoRendererBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_video_call_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HYGIENEOVERVIEWINNERITEM: {
          if ("layout/hygiene_overview_inner_item_0".equals(tag)) {
            return new HygieneStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hygiene_overview_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HYGIENEOVERVIEWITEM: {
          if ("layout/hygiene_overview_item_0".equals(tag)) {
            return new HygieneCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hygiene_overview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTEDITTEXTITEM: {
          if ("layout/input_edittext_item_0".equals(tag)) {
            return new PracticeInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for input_edittext_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INSURANCEITEM: {
          if ("layout/insurance_item_0".equals(tag)) {
            return new InsuranceCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for insurance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMONTHITEM: {
          if ("layout/layout_month_item_0".equals(tag)) {
            return new ExDayItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_month_item is invalid. Received: " + tag);
        }
        // marker_view, marker_view_item and marker_view_stats_by_google share a name prefix. Each
        // case only accepts its own full tag, so the layoutId passed in and the view's tag must
        // refer to the same layout.
        case  LAYOUT_MARKERVIEW: {
          if ("layout/marker_view_0".equals(tag)) {
            return new ChartDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for marker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERVIEWITEM: {
          if ("layout/marker_view_item_0".equals(tag)) {
            return new AdjustedProductionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for marker_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKERVIEWSTATSBYGOOGLE: {
          if ("layout/marker_view_stats_by_google_0".equals(tag)) {
            return new ReviewRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for marker_view_stats_by_google is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAITEM: {
          if ("layout/media_item_0".equals(tag)) {
            return new MediaViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTINDEXITEM: {
          if ("layout/patient_index_item_0".equals(tag)) {
            return new ClickableTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patient_index_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTVIEWITEM: {
          if ("layout/patient_view_item_0".equals(tag)) {
            return new PatientListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for patient_view_item is invalid. Received: " + tag);
        }
        // The tag literal keeps the "acitivy" spelling of the layout name. A tag spelled
        // differently would land on the throw below.
        case  LAYOUT_PAYMENTACITIVYITEM: {
          if ("layout/payment_acitivy_item_0".equals(tag)) {
            return new PaymentStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_acitivy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTCARDITEM: {
          if ("layout/payment_card_item_0".equals(tag)) {
            return new CardInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTICEDASHBOARDINNERCARD: {
          if ("layout/practice_dashboard_inner_card_0".equals(tag)) {
            return new TotalValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for practice_dashboard_inner_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTICEOVERVIEWINNERITEM: {
          if ("layout/practice_overview_inner_item_0".equals(tag)) {
            return new ProductionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for practice_overview_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTICEOVERVIEWITEM: {
          if ("layout/practice_overview_item_0".equals(tag)) {
            return new ProductionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for practice_overview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRACTICEVIEWITEM: {
          if ("layout/practice_view_item_0".equals(tag)) {
            return new PatientInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for practice_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTIONINSIGHTSDETAILSITEM: {
          if ("layout/production_insights_details_item_0".equals(tag)) {
            return new PracticeOverviewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for production_insights_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROVIDERITEM: {
          if ("layout/provider_item_0".equals(tag)) {
            return new ProviderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for provider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWCARDITEM: {
          if ("layout/review_card_item_0".equals(tag)) {
            return new HygieneCompareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSECTIONITEM: {
          if ("layout/review_section_item_0".equals(tag)) {
            return new ReviewItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSBYPRACTICEINNERITEM: {
          if ("layout/reviews_by_practice_inner_item_0".equals(tag)) {
            return new PracticeReviewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reviews_by_practice_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSBYPRACTICEITEM: {
          if ("layout/reviews_by_practice_item_0".equals(tag)) {
            return new PracticeReviewsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for reviews_by_practice_item is invalid. Received: " + tag);
        }
        // Reached only when layoutId is R.layout.schedule_appointment. The "_item" layout with the
        // longer name is handled by the next case under its own constant.
        case  LAYOUT_SCHEDULEAPPOINTMENT: {
          if ("layout/schedule_appointment_0".equals(tag)) {
            return new AppointmentItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for schedule_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEAPPOINTMENTITEM: {
          if ("layout/schedule_appointment_item_0".equals(tag)) {
            return new ProcedureItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for schedule_appointment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTFILTERITEM: {
          if ("layout/select_filter_item_0".equals(tag)) {
            return new CheckboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTHYGIENEITEM: {
          if ("layout/select_hygiene_item_0".equals(tag)) {
            return new CheckBoxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_hygiene_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPROVIDERITEM: {
          if ("layout/select_provider_item_0".equals(tag)) {
            return new ProviderCheckboxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_provider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSORTITEM: {
          if ("layout/select_sort_item_0".equals(tag)) {
            return new CheckboxItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTEDIMAGEITEM: {
          if ("layout/selected_image_item_0".equals(tag)) {
            return new ImageAttachmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for selected_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCHILDITEM: {
          if ("layout/settings_child_item_0".equals(tag)) {
            return new CheckableItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPARENTITEM: {
          if ("layout/settings_parent_item_0".equals(tag)) {
            return new CheckableItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for settings_parent_item is invalid. Received: " + tag);
        }
        // The shimmer layouts are bound the same way as the others: one tag string and one binding
        // class each.
        case  LAYOUT_SHIMMERFORHYGIENEOVERVIEW: {
          if ("layout/shimmer_for_hygiene_overview_0".equals(tag)) {
            return new HygieneSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_for_hygiene_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERFORPRACTICEOVERVIEW: {
          if ("layout/shimmer_for_practice_overview_0".equals(tag)) {
            return new ProductionSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_for_practice_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERFORREVIEW: {
          if ("layout/shimmer_for_review_0".equals(tag)) {
            return new HygieneItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_for_review is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMGROUP: {
          if ("layout/single_item_group_0".equals(tag)) {
            return new ChatGroupItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMMEMBER: {
          if ("layout/single_item_member_0".equals(tag)) {
            return new RecentMessageItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_item_member is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEITEMMESSAGETYPE: {
          if ("layout/single_item_message_type_0".equals(tag)) {
            return new MessageTypeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for single_item_message_type is invalid. Received: " + tag);
        }
        case  LAYOUT_STATSBYPATIENTSITEM: {
          if ("layout/stats_by_patients_item_0".equals(tag)) {
            return new PaymentPartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stats_by_patients_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATSBYREGIONITEM: {
          if ("layout/stats_by_region_item_0".equals(tag)) {
            return new RegionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stats_by_region_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATSBYTREATMENTITEM: {
          if ("layout/stats_by_treatment_item_0".equals(tag)) {
            return new TreatmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stats_by_treatment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STATSITEM: {
          if ("layout/stats_item_0".equals(tag)) {
            return new ProviderValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stats_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEVIEW: {
          if ("layout/timeline_view_0".equals(tag)) {
            return new TimelineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for timeline_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONSITEM: {
          if ("layout/transactions_item_0".equals(tag)) {
            return new TransactionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for transactions_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UPCOMINGAPPOINTMENTITEM: {
          if ("layout/upcoming_appointment_item_0".equals(tag)) {
            return new AppointmentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for upcoming_appointment_item is invalid. Received: " + tag);
        }
        // This is the last case, for constant 69. Any higher value has no label here.
        case  LAYOUT_USERVIEWITEM: {
          if ("layout/user_view_item_0".equals(tag)) {
            return new PatientBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_view_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds gave 0 or a value with no case. Callers must be ready for null
    // meaning "this mapper does not handle the layout".
    return null;
  }

  /**
   * The overload for layouts whose root is given as several views. It returns null for an empty
   * array and for an unregistered layout. For a registered layout it reads only the first view's
   * tag and throws if that tag is null. No case here constructs a binding, so every path that does
   * not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Checked before indexing, so views[0] below is never read from an empty array. A null array
    // itself is not checked and fails at .length.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path reaches this return unless the tag check above threw.
    return null;
  }

  /**
   * Looks the id up in InnerBrLookup. Only 0 is present, mapping to "_all", so any other id gives
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The inverse of the tag checks in getDataBinder: a tag string such as "layout/stats_item_0"
   * gives R.layout.stats_item. Feeding that value back to getDataBinder maps it to 65, and the
   * same tag is accepted there. A null tag or any unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would reach the map and miss.
    // Returning 0 directly keeps the result the same without the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer. Unboxing the missing-key null directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A holder class: Java initializes a nested static class on its first active use. The table
   * below is therefore built the first time convertBrIdToString reads sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, mapped to "_all". Every other id passed to convertBrIdToString
      // misses.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Another holder class, so this map from tag string to R.layout value is built on the first
   * getLayoutId call that gets past the null check. Its keys must be exactly the literals that the
   * switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 69 up to a table of 128 buckets. With the default
     * 0.75 load factor its resize threshold is 96, so all 69 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key has the form "layout/<layout name>_0", the same string the corresponding switch
      // case expects. A duplicate key would silently keep only the last value put.
      sKeys.put("layout/activity_select_date_range_0", R.layout.activity_select_date_range);
      sKeys.put("layout/aging_insight_item_0", R.layout.aging_insight_item);
      sKeys.put("layout/all_chat_item_0", R.layout.all_chat_item);
      sKeys.put("layout/all_user_item_0", R.layout.all_user_item);
      sKeys.put("layout/attachment_item_0", R.layout.attachment_item);
      sKeys.put("layout/commlog_item_0", R.layout.commlog_item);
      sKeys.put("layout/commlog_item_full_0", R.layout.commlog_item_full);
      sKeys.put("layout/current_time_view_0", R.layout.current_time_view);
      sKeys.put("layout/document_full_view_item_0", R.layout.document_full_view_item);
      sKeys.put("layout/document_item_0", R.layout.document_item);
      sKeys.put("layout/event_view_0", R.layout.event_view);
      sKeys.put("layout/favorite_contact_item_0", R.layout.favorite_contact_item);
      sKeys.put("layout/financial_by_practice_item_0", R.layout.financial_by_practice_item);
      sKeys.put("layout/financial_by_practice_item_new_0", R.layout.financial_by_practice_item_new);
      sKeys.put("layout/financial_by_provider_item_0", R.layout.financial_by_provider_item);
      sKeys.put("layout/financial_overview_inner_item_0", R.layout.financial_overview_inner_item);
      sKeys.put("layout/financial_overview_item_0", R.layout.financial_overview_item);
      sKeys.put("layout/financials_by_practice_inner_item_0", R.layout.financials_by_practice_inner_item);
      sKeys.put("layout/financials_by_practice_inner_item_new_0", R.layout.financials_by_practice_inner_item_new);
      sKeys.put("layout/financials_by_provider_inner_item_0", R.layout.financials_by_provider_inner_item);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_time_line_view_0", R.layout.fragment_time_line_view);
      sKeys.put("layout/group_video_call_item_0", R.layout.group_video_call_item);
      sKeys.put("layout/hygiene_overview_inner_item_0", R.layout.hygiene_overview_inner_item);
      sKeys.put("layout/hygiene_overview_item_0", R.layout.hygiene_overview_item);
      sKeys.put("layout/input_edittext_item_0", R.layout.input_edittext_item);
      sKeys.put("layout/insurance_item_0", R.layout.insurance_item);
      sKeys.put("layout/layout_month_item_0", R.layout.layout_month_item);
      sKeys.put("layout/marker_view_0", R.layout.marker_view);
      sKeys.put("layout/marker_view_item_0", R.layout.marker_view_item);
      sKeys.put("layout/marker_view_stats_by_google_0", R.layout.marker_view_stats_by_google);
      sKeys.put("layout/media_item_0", R.layout.media_item);
      sKeys.put("layout/patient_index_item_0", R.layout.patient_index_item);
      sKeys.put("layout/patient_view_item_0", R.layout.patient_view_item);
      sKeys.put("layout/payment_acitivy_item_0", R.layout.payment_acitivy_item);
      sKeys.put("layout/payment_card_item_0", R.layout.payment_card_item);
      sKeys.put("layout/practice_dashboard_inner_card_0", R.layout.practice_dashboard_inner_card);
      sKeys.put("layout/practice_overview_inner_item_0", R.layout.practice_overview_inner_item);
      sKeys.put("layout/practice_overview_item_0", R.layout.practice_overview_item);
      sKeys.put("layout/practice_view_item_0", R.layout.practice_view_item);
      sKeys.put("layout/production_insights_details_item_0", R.layout.production_insights_details_item);
      sKeys.put("layout/provider_item_0", R.layout.provider_item);
      sKeys.put("layout/review_card_item_0", R.layout.review_card_item);
      sKeys.put("layout/review_section_item_0", R.layout.review_section_item);
      sKeys.put("layout/reviews_by_practice_inner_item_0", R.layout.reviews_by_practice_inner_item);
      sKeys.put("layout/reviews_by_practice_item_0", R.layout.reviews_by_practice_item);
      sKeys.put("layout/schedule_appointment_0", R.layout.schedule_appointment);
      sKeys.put("layout/schedule_appointment_item_0", R.layout.schedule_appointment_item);
      sKeys.put("layout/select_filter_item_0", R.layout.select_filter_item);
      sKeys.put("layout/select_hygiene_item_0", R.layout.select_hygiene_item);
      sKeys.put("layout/select_provider_item_0", R.layout.select_provider_item);
      sKeys.put("layout/select_sort_item_0", R.layout.select_sort_item);
      sKeys.put("layout/selected_image_item_0", R.layout.selected_image_item);
      sKeys.put("layout/settings_child_item_0", R.layout.settings_child_item);
      sKeys.put("layout/settings_parent_item_0", R.layout.settings_parent_item);
      sKeys.put("layout/shimmer_for_hygiene_overview_0", R.layout.shimmer_for_hygiene_overview);
      sKeys.put("layout/shimmer_for_practice_overview_0", R.layout.shimmer_for_practice_overview);
      sKeys.put("layout/shimmer_for_review_0", R.layout.shimmer_for_review);
      sKeys.put("layout/single_item_group_0", R.layout.single_item_group);
      sKeys.put("layout/single_item_member_0", R.layout.single_item_member);
      sKeys.put("layout/single_item_message_type_0", R.layout.single_item_message_type);
      sKeys.put("layout/stats_by_patients_item_0", R.layout.stats_by_patients_item);
      sKeys.put("layout/stats_by_region_item_0", R.layout.stats_by_region_item);
      sKeys.put("layout/stats_by_treatment_item_0", R.layout.stats_by_treatment_item);
      sKeys.put("layout/stats_item_0", R.layout.stats_item);
      sKeys.put("layout/timeline_view_0", R.layout.timeline_view);
      sKeys.put("layout/transactions_item_0", R.layout.transactions_item);
      sKeys.put("layout/upcoming_appointment_item_0", R.layout.upcoming_appointment_item);
      // This is the last of the 69 entries. It pairs with the LAYOUT_USERVIEWITEM case and the
      // layoutIds entry for R.layout.user_view_item.
      sKeys.put("layout/user_view_item_0", R.layout.user_view_item);
    }
  }
}
