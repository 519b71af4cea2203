/*
 * Inflates the aging insights screen and checks, one view at a time, that every view it needs is
 * present before wrapping them in a binding. The lookups in inflate form a chain of nested null
 * checks. Root-level views are searched in the inflated view, and the header's children are
 * searched inside the header view. Those children are packed into a StatusCardBinding that becomes
 * the header field. The first missing view stops the chain and is reported by its resource name,
 * so only a complete tree yields an instance, and its getRoot returns the inflated
 * ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.log.ViewUtils;

import com.ralvenia.utils.CustomScrollView;
import com.meetaxle.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Holds the inflated root, the header card binding, the top-cards page indicator and two lists,
 * all final and set once by the constructor.
 */
public final class AgingInsightsBinding implements androidx.viewbinding.ViewBinding {
   public final ConstraintLayout root;
   public final StatusCardBinding header;
   public final CircleIndicator2 pageIndicatorTopCards;
   public final RecyclerView agingList;
   public final RecyclerView topCardsList;

   /**
    * Stores the given views with no checks of its own; inflate is the path that proves each one
    * exists, so a direct caller must pass non-null views itself.
    */
   public AgingInsightsBinding(ConstraintLayout root, StatusCardBinding header, CircleIndicator2 pageIndicatorTopCards, RecyclerView agingList, RecyclerView topCardsList) {
      this.root = root;
      this.header = header;
      this.pageIndicatorTopCards = pageIndicatorTopCards;
      this.agingList = agingList;
      this.topCardsList = topCardsList;
   }

   public static AgingInsightsBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent and attachToRoot false, so the returned view is detached and is
      // its own root; the caller is the one that attaches it.
      View view = inflater.inflate(R.layout.activity_aging_insights, null, false);
      // Id of the view currently looked up, reported if it is missing
      int id = R.id.cl_data_view;
      if((ConstraintLayout)ViewUtils.findViewById(view, R.id.cl_data_view) != null) {
         id = R.id.header;
         // The header's seven children below are searched within headerView rather than the whole
         // tree, so their ids resolve only among the header's descendants.
         View headerView = ViewUtils.findViewById(view, R.id.header);
         if(headerView != null) {
            id = R.id.iv_back;
            ImageView backButton = (ImageView)ViewUtils.findViewById(headerView, R.id.iv_back);
            if(backButton != null) {
               // Worked case: if iv_filter is absent, id already holds R.id.iv_filter when control
               // falls out of every enclosing if, and the exception names that entry.
               id = R.id.iv_filter;
               ImageView filterButton = (ImageView)ViewUtils.findViewById(headerView, R.id.iv_filter);
               if(filterButton != null) {
                  id = R.id.iv_filter_applied;
                  ImageView filterAppliedIcon = (ImageView)ViewUtils.findViewById(headerView, R.id.iv_filter_applied);
                  if(filterAppliedIcon != null) {
                     id = R.id.tv_clear;
                     TextView clearText = (TextView)ViewUtils.findViewById(headerView, R.id.tv_clear);
                     if(clearText != null) {
                        id = R.id.tv_heading;
                        TextView headingText = (TextView)ViewUtils.findViewById(headerView, R.id.tv_heading);
                        if(headingText != null) {
                           id = R.id.tv_sub_heading;
                           TextView subHeadingText = (TextView)ViewUtils.findViewById(headerView, R.id.tv_sub_heading);
                           if(subHeadingText != null) {
                              id = R.id.view;
                              View plainView = ViewUtils.findViewById(headerView, R.id.view);
                              if(plainView != null) {
                                 // Built only after all seven header children are found;
                                 // headerView is cast to ConstraintLayout, so a header of another
                                 // type throws ClassCastException instead of the missing-view
                                 // error.
                                 StatusCardBinding header = new StatusCardBinding((ConstraintLayout)headerView, backButton, filterButton, filterAppliedIcon, clearText, headingText, subHeadingText, plainView);
                                 id = R.id.nv;
                                 // Back to searching the whole inflated tree, now that the header
                                 // binding exists.
                                 if((CustomScrollView)ViewUtils.findViewById(view, R.id.nv) != null) {
                                    id = R.id.pageIndicator_top_cards;
                                    CircleIndicator2 pageIndicator = (CircleIndicator2)ViewUtils.findViewById(view, R.id.pageIndicator_top_cards);
                                    if(pageIndicator != null) {
                                       id = R.id.rv_aging;
                                       RecyclerView agingList = (RecyclerView)ViewUtils.findViewById(view, R.id.rv_aging);
                                       if(agingList != null) {
                                          id = R.id.rv_top_cards;
                                          RecyclerView topCardsList = (RecyclerView)ViewUtils.findViewById(view, R.id.rv_top_cards);
                                          if(topCardsList != null) {
                                             // Reached only when all thirteen lookups succeed; the
                                             // inflated view itself is cast to ConstraintLayout to
                                             // serve as root.
                                             return new AgingInsightsBinding((ConstraintLayout)view, header, pageIndicator, agingList, topCardsList);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed step lands here with id set to the missing view; getResourceName expands it
      // to the package:type/entry form for the message, and throwing instead of returning null
      // means callers never get a partly bound screen.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Returns the ConstraintLayout passed as root, which is the inflated layout when the instance
    * comes from inflate.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}
