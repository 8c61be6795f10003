/*
 * Inflates one fixed layout and wraps it in a tree of binding objects, returning a result only
 * when every required descendant is present. A single static method walks the hierarchy depth
 * first: the pages container and its five page views, then each page's controls, tab, action and
 * status groups, and finally the remaining direct children of the root. Each level keeps an int
 * holding the id it is about to check, so the first absent view ends the build with a
 * NullPointerException naming that id. Sub-bindings are built bottom-up, each only after all of
 * its own checks pass.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import fragment.CoursesFragmentBinding;
import header.TabHeaderBinding;
import layout.TabBarBinding;
import layout.TabStripBinding;
import app.core2.AdminUserChatBinding;
import app.binding.SimpleTextBinding;
import widget.IncludeBinding;
import widget.ViewPairBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

/**
 * Immutable holder for the inflated root and the two composite bindings built from it. Nothing
 * here validates its arguments. When inflate builds an instance, every value has already passed
 * its presence checks, so anyone calling the constructor directly is responsible for passing
 * complete, non-null bindings.
 */
public final class ContentBinding {
   /**
    * The top of the inflated hierarchy: the same view the inflater returned. It is cast to
    * RelativeLayout only on the last line of inflate, after every required child beneath it has
    * been found, so a root of another class fails with ClassCastException only at that point.
    */
   public final RelativeLayout rootView;
   /**
    * Composite binding over the pages container and the five page bindings, passed in
    * first-to-fifth order. It is assembled only after every page, and every group inside every
    * page, has passed its checks, so code reading this field never gets a page binding that was
    * partly filled.
    */
   public final AdminUserChatBinding pages;
   /**
    * A second binding of the same type as pages, but it comes from
    * AdminUserChatBinding.bindNestedLayout on a different root child rather than from the
    * constructor. That root child is reached only after the whole pages tree has been built and
    * checked.
    */
   public final AdminUserChatBinding nestedLayout;

   /**
    * Plain assignment with no copying and no checks: a null argument would simply be stored. On
    * the path through inflate that cannot happen, because each argument is produced only after its
    * own checks have succeeded.
    */
   public ContentBinding(RelativeLayout rootView, AdminUserChatBinding pages, AdminUserChatBinding nestedLayout) {
      this.rootView = rootView;
      this.pages = pages;
      this.nestedLayout = nestedLayout;
   }

   // Every required child is looked up in layout order; the first missing one is reported
   // with the resources of the view it was searched in.
   public static ContentBinding inflate(LayoutInflater inflater) {
      // The inflater gets no parent and attachToRoot is false, so the returned view is the
      // layout's own root, attached to nothing, and no layout params are generated for it from a
      // parent. Every later check starts from this view, which is why inflation comes before
      // anything else.
      View root = inflater.inflate(2131558600, null, false);
      // Holds the id of the root-level child currently being checked. It is reassigned just before
      // each check, so when control leaves rootMissing early the variable still holds the child
      // that failed, and that is the id the final throw reports.
      int rootId;
      // The labelled block stands in for nested if-else chains: each failed check does break
      // rootMissing, skipping the return at the bottom and landing on the shared throw after the
      // block. For example, if the first check below returns null, rootId still holds 2131363081,
      // and the message is built from the resource name of 2131363081 as resolved through root's
      // resources.
      rootMissing: {
         rootId = 2131363081;
         // The pages container is the first root child checked, and everything page-related hangs
         // from it. A null here aborts before any page is examined, and before the later root
         // children are examined. This call receives root, while the five page calls below receive
         // pagesView instead.
         View pagesView = d_2.j(2131363081, root);
         if (pagesView == null) {
            break rootMissing;
         }
         AdminUserChatBinding pages;
         // pagesFound and pagesMissing separate success from failure for the container. A
         // completed build breaks pagesFound and continues with the remaining root checks. A
         // missing page view breaks pagesMissing and reaches the throw that reports pagesId.
         // Failures deeper inside a page never reach that throw, because each deeper level throws
         // on its own.
         pagesFound: {
            int pagesId;
            pagesMissing: {
               pagesId = 2131363082;
               // Each page view is checked with pagesView as the parent argument. The ids
               // 2131363082 to 2131363086 are tried in ascending order, one page fully built
               // before the next is tried, so when several pages are absent the lowest id is the
               // one reported.
               View firstPageView = d_2.j(2131363082, pagesView);
               if (firstPageView == null) {
                  break pagesMissing;
               }
               // Declared outside firstPageFound so that it is definitely assigned when the block
               // is left through its break. The compiler accepts its later use in the pages
               // constructor only because every other exit from the block ends in a throw.
               CoursesFragmentBinding firstPage;
               firstPageFound: {
                  int pageId;
                  // Page-level failure label. Only direct children of the page break here. The
                  // controls, tabs, actions and status groups have their own inner labels and
                  // throw from inside them, so pageId only ever names a direct child of the page,
                  // never a grandchild.
                  pageMissing: {
                     pageId = 2131362017;
                     // A cast applied to null yields null, so an absent view still reaches the
                     // break. A view of another class at this id would instead throw
                     // ClassCastException from the cast, before the null test runs. Only presence
                     // is required here: no reference to the view is kept.
                     if ((LinearLayout) d_2.j(2131362017, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131362533;
                     // The same presence-only rule applies to the EditText. Because pageId was
                     // reassigned just before, a missing EditText is reported under its own id
                     // rather than the LinearLayout's.
                     if ((EditText) d_2.j(2131362533, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363069;
                     // Kept as a plain View with no cast, so any view class is accepted at this
                     // id. It becomes the divider argument of the page binding built at the end of
                     // this block.
                     View divider = d_2.j(2131363069, firstPageView);
                     if (divider == null) {
                        break pageMissing;
                     }
                     pageId = 2131363098;
                     // The controls container is only tested for presence here, and its children
                     // are checked with it as the parent argument. Its cast to LinearLayout waits
                     // until ControlsBinding is constructed, after all of its children have been
                     // found.
                     View controlsView = d_2.j(2131363098, firstPageView);
                     if (controlsView == null) {
                        break pageMissing;
                     }
                     ControlsBinding controls;
                     controlsFound: {
                        int controlsId;
                        // controlsId plays the same role for the children of controlsView that
                        // pageId plays for the page's own children. A failure here throws from
                        // inside the page block, so the page-level throw is never reached for a
                        // controls child.
                        controlsMissing: {
                           controlsId = 2131362364;
                           if ((LinearLayout) d_2.j(2131362364, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131362367;
                           if ((LinearLayout) d_2.j(2131362367, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363097;
                           // The first controls child that is kept. It and controlsImage are the
                           // two ImageViews handed to ControlsBinding. The LinearLayouts and
                           // TextViews around them only have to exist.
                           ImageView controlsIcon = (ImageView) d_2.j(2131363097, controlsView);
                           if (controlsIcon == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363654;
                           // These TextView checks run in a fixed order, and each one updates
                           // controlsId first. If both 2131364240 and 2131364249 were absent, the
                           // break at 2131364240 would fire first and only that id would be
                           // reported. Reordering these checks changes which name the exception
                           // carries.
                           if ((TextView) d_2.j(2131363654, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364240;
                           if ((TextView) d_2.j(2131364240, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364241;
                           if ((TextView) d_2.j(2131364241, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364248;
                           if ((TextView) d_2.j(2131364248, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364249;
                           if ((TextView) d_2.j(2131364249, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364255;
                           if ((TextView) d_2.j(2131364255, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364257;
                           if ((TextView) d_2.j(2131364257, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364259;
                           // The id 2131364259 is checked here with controlsView as the parent
                           // argument, and again later with statusView. The two calls get
                           // different parents, and their results go into different variables and
                           // different bindings.
                           ImageView controlsImage = (ImageView) d_2.j(2131364259, controlsView);
                           if (controlsImage == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364630;
                           if ((RelativeLayout) d_2.j(2131364630, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364631;
                           // Both line views are taken as plain View, with no cast. They are
                           // passed after the icon and image in the constructor call below.
                           View controlsFirstLine = d_2.j(2131364631, controlsView);
                           if (controlsFirstLine == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364649;
                           View controlsSecondLine = d_2.j(2131364649, controlsView);
                           if (controlsSecondLine == null) {
                              break controlsMissing;
                           }
                           // Built only once all fourteen checks under controlsView have
                           // succeeded. The cast of controlsView happens here, so a container of
                           // another class fails with ClassCastException at this point, after its
                           // children were already checked.
                           controls = new ControlsBinding((LinearLayout) controlsView, controlsIcon, controlsImage,
                                 controlsFirstLine, controlsSecondLine);
                           // Breaking controlsFound skips the throw below and resumes with the
                           // next page child. Falling out of controlsMissing is the only way to
                           // reach that throw.
                           break controlsFound;
                        }
                        // getResourceName turns the numeric id into the package:type/entry form,
                        // so the message is readable. If the id were unknown to those resources,
                        // Resources.NotFoundException would be thrown instead of the
                        // NullPointerException.
                        String resourceName = controlsView.getResources().getResourceName(controlsId);
                        // Throwing rather than returning null means inflate never hands back a
                        // binding with holes. The caller gets this exception and no binding at
                        // all.
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363307;
                     // Presence-only check that follows the controls group. The page's children
                     // are checked in this order: LinearLayout, EditText, divider, controls,
                     // scroll view, tabs, two containers, actions, three images, the three content
                     // views, simple text and status. A missing view is reported according to that
                     // order.
                     if ((NestedScrollView) d_2.j(2131363307, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363880;
                     // tabsView is kept only long enough to build the tab binding. On this page it
                     // becomes an IncludeBinding. The other pages wrap the same id in other
                     // binding classes and check slightly different children.
                     View tabsView = d_2.j(2131363880, firstPageView);
                     if (tabsView == null) {
                        break pageMissing;
                     }
                     IncludeBinding tabs;
                     tabsFound: {
                        int tabsId;
                        tabsMissing: {
                           tabsId = 2131363473;
                           if ((TabLayout) d_2.j(2131363473, tabsView) == null) {
                              // Both TabLayouts in this group are presence-only. The binding built
                              // from the group does not receive them.
                              break tabsMissing;
                           }
                           tabsId = 2131364295;
                           if ((TabLayout) d_2.j(2131364295, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364627;
                           View tabsFirst = d_2.j(2131364627, tabsView);
                           if (tabsFirst == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364629;
                           View tabsSecond = d_2.j(2131364629, tabsView);
                           if (tabsSecond == null) {
                              break tabsMissing;
                           }
                           // The first page's tab group is wrapped as IncludeBinding, with
                           // tabsView cast to LinearLayout and the two kept views passed in the
                           // order they were checked.
                           tabs = new IncludeBinding((LinearLayout) tabsView, tabsFirst, tabsSecond);
                           break tabsFound;
                        }
                        // Reached only from tabsMissing. tabsId then holds whichever of the four
                        // tab children was checked last, which is the one whose call returned
                        // null.
                        String resourceName = tabsView.getResources().getResourceName(tabsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363976;
                     // Two more page children follow, checked for presence only, before the
                     // actions group. On failure pageId names whichever one is absent.
                     if ((LinearLayout) d_2.j(2131363976, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364204;
                     if ((RelativeLayout) d_2.j(2131364204, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364206;
                     // The actions container. Its four children are required, but none of them is
                     // kept, so the wrapping binding receives only the container itself.
                     View actionsView = d_2.j(2131364206, firstPageView);
                     if (actionsView == null) {
                        break pageMissing;
                     }
                     InclusionSwitchBinding actions;
                     actionsFound: {
                        int actionsId;
                        actionsMissing: {
                           actionsId = 2131362182;
                           // The three TextViews and the Button after them are checked in that
                           // order, for presence only. On this page the id 2131363583 is cast to
                           // TextView. Other pages cast the same id to other classes.
                           if ((TextView) d_2.j(2131362182, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363094;
                           if ((TextView) d_2.j(2131363094, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363583;
                           if ((TextView) d_2.j(2131363583, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363835;
                           if ((Button) d_2.j(2131363835, actionsView) == null) {
                              break actionsMissing;
                           }
                           // InclusionSwitchBinding is given just the container, cast to
                           // LinearLayout. The children checked above are not passed on.
                           actions = new InclusionSwitchBinding((LinearLayout) actionsView);
                           break actionsFound;
                        }
                        String resourceName = actionsView.getResources().getResourceName(actionsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131364211;
                     // The three ImageViews at 2131364211, 2131364212 and 2131364213 are kept and
                     // passed to the page binding in that same order, right after the actions
                     // binding.
                     ImageView firstImage = (ImageView) d_2.j(2131364211, firstPageView);
                     if (firstImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364212;
                     ImageView secondImage = (ImageView) d_2.j(2131364212, firstPageView);
                     if (secondImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364213;
                     ImageView thirdImage = (ImageView) d_2.j(2131364213, firstPageView);
                     if (thirdImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364243;
                     // RecyclerView, AdvancedWebView and MathView are checked for presence only. A
                     // view of another class at any of these ids would fail at its cast rather
                     // than at the null test.
                     if ((RecyclerView) d_2.j(2131364243, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364252;
                     if ((AdvancedWebView) d_2.j(2131364252, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364254;
                     if ((MathView) d_2.j(2131364254, firstPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364301;
                     // This child is not expanded here. Its view only has to be non-null, and it
                     // is then handed to SimpleTextBinding.bind. Whatever that call checks or
                     // throws is outside pageId's reporting, because pageId is reassigned on the
                     // line after the call.
                     View simpleTextView = d_2.j(2131364301, firstPageView);
                     if (simpleTextView == null) {
                        break pageMissing;
                     }
                     SimpleTextBinding simpleText = SimpleTextBinding.bind(simpleTextView);
                     pageId = 2131364305;
                     // Status is the last page child, and its group is checked last, so a fault
                     // anywhere inside status only shows up after every earlier part of the page
                     // has passed.
                     View statusView = d_2.j(2131364305, firstPageView);
                     if (statusView == null) {
                        break pageMissing;
                     }
                     StatusBarBinding status;
                     statusFound: {
                        int statusId;
                        statusMissing: {
                           // statusId steps through twelve status children. The icon and four
                           // ImageViews are kept, and the others are presence-only.
                           statusId = 2131362096;
                           ImageView statusIcon = (ImageView) d_2.j(2131362096, statusView);
                           if (statusIcon == null) {
                              break statusMissing;
                           }
                           statusId = 2131362365;
                           if ((LinearLayout) d_2.j(2131362365, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362370;
                           if ((LinearLayout) d_2.j(2131362370, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362980;
                           if ((RelativeLayout) d_2.j(2131362980, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364226;
                           ImageView statusFirstImage = (ImageView) d_2.j(2131364226, statusView);
                           if (statusFirstImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364246;
                           ImageView statusSecondImage = (ImageView) d_2.j(2131364246, statusView);
                           if (statusSecondImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364250;
                           // The CircularProgressBar is another presence-only check. The
                           // StatusBarBinding built below does not receive it.
                           if ((CircularProgressBar) d_2.j(2131364250, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364251;
                           if ((RelativeLayout) d_2.j(2131364251, statusView) == null) {
                              break statusMissing;
                           }
                           // Same id as controlsImage, but this call receives statusView, and its
                           // result becomes the status binding's third image.
                           statusId = 2131364259;
                           ImageView statusThirdImage = (ImageView) d_2.j(2131364259, statusView);
                           if (statusThirdImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364302;
                           if ((TextView) d_2.j(2131364302, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364303;
                           if ((TextView) d_2.j(2131364303, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364462;
                           ImageView statusFourthImage = (ImageView) d_2.j(2131364462, statusView);
                           if (statusFourthImage == null) {
                              break statusMissing;
                           }
                           // StatusBarBinding receives the container cast to LinearLayout, then
                           // the icon and the four images in the order they were checked.
                           status = new StatusBarBinding((LinearLayout) statusView, statusIcon, statusFirstImage,
                                 statusSecondImage, statusThirdImage, statusFourthImage);
                           break statusFound;
                        }
                        String resourceName = statusView.getResources().getResourceName(statusId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     // All parts are ready here. The page view is cast to ConstraintLayout last,
                     // and the arguments go in this order: divider, controls, tabs, actions, the
                     // three images, the simple-text binding and the status binding.
                     firstPage = new CoursesFragmentBinding((ConstraintLayout) firstPageView, divider, controls, tabs,
                           actions, firstImage, secondImage, thirdImage, simpleText, status);
                     break firstPageFound;
                  }
                  // Reached only through pageMissing, that is, when a direct child of the first
                  // page is absent. pageId then holds the id whose call returned null, resolved
                  // through the first page view's resources.
                  String resourceName = firstPageView.getResources().getResourceName(pageId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               // The second page runs the same sequence of checks as the first, except in its tab,
               // action and status groups. It is only reached after the first page has been fully
               // built.
               pagesId = 2131363083;
               View secondPageView = d_2.j(2131363083, pagesView);
               if (secondPageView == null) {
                  break pagesMissing;
               }
               CoursesFragmentBinding secondPage;
               secondPageFound: {
                  int pageId;
                  pageMissing: {
                     pageId = 2131362017;
                     if ((LinearLayout) d_2.j(2131362017, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131362533;
                     if ((EditText) d_2.j(2131362533, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363069;
                     View divider = d_2.j(2131363069, secondPageView);
                     if (divider == null) {
                        break pageMissing;
                     }
                     pageId = 2131363098;
                     View controlsView = d_2.j(2131363098, secondPageView);
                     if (controlsView == null) {
                        break pageMissing;
                     }
                     ControlsBinding controls;
                     controlsFound: {
                        int controlsId;
                        controlsMissing: {
                           controlsId = 2131362364;
                           if ((LinearLayout) d_2.j(2131362364, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131362367;
                           if ((LinearLayout) d_2.j(2131362367, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363097;
                           ImageView controlsIcon = (ImageView) d_2.j(2131363097, controlsView);
                           if (controlsIcon == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363654;
                           if ((TextView) d_2.j(2131363654, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364240;
                           if ((TextView) d_2.j(2131364240, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364241;
                           if ((TextView) d_2.j(2131364241, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364248;
                           if ((TextView) d_2.j(2131364248, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364249;
                           if ((TextView) d_2.j(2131364249, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364255;
                           if ((TextView) d_2.j(2131364255, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364257;
                           if ((TextView) d_2.j(2131364257, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364259;
                           ImageView controlsImage = (ImageView) d_2.j(2131364259, controlsView);
                           if (controlsImage == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364630;
                           if ((RelativeLayout) d_2.j(2131364630, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364631;
                           View controlsFirstLine = d_2.j(2131364631, controlsView);
                           if (controlsFirstLine == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364649;
                           View controlsSecondLine = d_2.j(2131364649, controlsView);
                           if (controlsSecondLine == null) {
                              break controlsMissing;
                           }
                           controls = new ControlsBinding((LinearLayout) controlsView, controlsIcon, controlsImage,
                                 controlsFirstLine, controlsSecondLine);
                           break controlsFound;
                        }
                        String resourceName = controlsView.getResources().getResourceName(controlsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363307;
                     if ((NestedScrollView) d_2.j(2131363307, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363880;
                     View tabsView = d_2.j(2131363880, secondPageView);
                     if (tabsView == null) {
                        break pageMissing;
                     }
                     // On this page the tab group also requires a TextView at 2131363646, which is
                     // kept, and the container is cast to RelativeLayout instead of LinearLayout.
                     TabHeaderBinding tabs;
                     tabsFound: {
                        int tabsId;
                        tabsMissing: {
                           tabsId = 2131363473;
                           if ((TabLayout) d_2.j(2131363473, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131363646;
                           TextView tabsTitle = (TextView) d_2.j(2131363646, tabsView);
                           if (tabsTitle == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364295;
                           if ((TabLayout) d_2.j(2131364295, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364627;
                           View tabsFirst = d_2.j(2131364627, tabsView);
                           if (tabsFirst == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364629;
                           View tabsSecond = d_2.j(2131364629, tabsView);
                           if (tabsSecond == null) {
                              break tabsMissing;
                           }
                           // TabHeaderBinding takes the container, the title, the two kept views
                           // and the constant 18. This method passes 18 through without reading
                           // it.
                           tabs = new TabHeaderBinding((RelativeLayout) tabsView, tabsTitle, tabsFirst, tabsSecond, 18);
                           break tabsFound;
                        }
                        String resourceName = tabsView.getResources().getResourceName(tabsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363976;
                     if ((LinearLayout) d_2.j(2131363976, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364204;
                     if ((RelativeLayout) d_2.j(2131364204, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364206;
                     View actionsView = d_2.j(2131364206, secondPageView);
                     if (actionsView == null) {
                        break pageMissing;
                     }
                     // Same four presence checks as on the first page, but here the container is
                     // wrapped in ActionRowBinding.
                     ActionRowBinding actions;
                     actionsFound: {
                        int actionsId;
                        actionsMissing: {
                           actionsId = 2131362182;
                           if ((TextView) d_2.j(2131362182, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363094;
                           if ((TextView) d_2.j(2131363094, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363583;
                           if ((TextView) d_2.j(2131363583, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363835;
                           if ((Button) d_2.j(2131363835, actionsView) == null) {
                              break actionsMissing;
                           }
                           actions = new ActionRowBinding((LinearLayout) actionsView);
                           break actionsFound;
                        }
                        String resourceName = actionsView.getResources().getResourceName(actionsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131364211;
                     ImageView firstImage = (ImageView) d_2.j(2131364211, secondPageView);
                     if (firstImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364212;
                     ImageView secondImage = (ImageView) d_2.j(2131364212, secondPageView);
                     if (secondImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364213;
                     ImageView thirdImage = (ImageView) d_2.j(2131364213, secondPageView);
                     if (thirdImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364243;
                     if ((RecyclerView) d_2.j(2131364243, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364252;
                     if ((AdvancedWebView) d_2.j(2131364252, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364254;
                     if ((MathView) d_2.j(2131364254, secondPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364301;
                     View simpleTextView = d_2.j(2131364301, secondPageView);
                     if (simpleTextView == null) {
                        break pageMissing;
                     }
                     SimpleTextBinding simpleText = SimpleTextBinding.bind(simpleTextView);
                     pageId = 2131364305;
                     View statusView = d_2.j(2131364305, secondPageView);
                     if (statusView == null) {
                        break pageMissing;
                     }
                     StatusBarBinding status;
                     statusFound: {
                        int statusId;
                        statusMissing: {
                           statusId = 2131362096;
                           ImageView statusIcon = (ImageView) d_2.j(2131362096, statusView);
                           if (statusIcon == null) {
                              break statusMissing;
                           }
                           statusId = 2131362365;
                           if ((LinearLayout) d_2.j(2131362365, statusView) == null) {
                              break statusMissing;
                           }
                           // This page's status group requires one extra LinearLayout, 2131362368,
                           // between the two checked on the other StatusBarBinding pages. That
                           // makes thirteen status checks here instead of twelve.
                           statusId = 2131362368;
                           if ((LinearLayout) d_2.j(2131362368, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362370;
                           if ((LinearLayout) d_2.j(2131362370, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362980;
                           if ((RelativeLayout) d_2.j(2131362980, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364226;
                           ImageView statusFirstImage = (ImageView) d_2.j(2131364226, statusView);
                           if (statusFirstImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364246;
                           ImageView statusSecondImage = (ImageView) d_2.j(2131364246, statusView);
                           if (statusSecondImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364250;
                           if ((CircularProgressBar) d_2.j(2131364250, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364251;
                           if ((RelativeLayout) d_2.j(2131364251, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364259;
                           ImageView statusThirdImage = (ImageView) d_2.j(2131364259, statusView);
                           if (statusThirdImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364302;
                           if ((TextView) d_2.j(2131364302, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364303;
                           if ((TextView) d_2.j(2131364303, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364462;
                           ImageView statusFourthImage = (ImageView) d_2.j(2131364462, statusView);
                           if (statusFourthImage == null) {
                              break statusMissing;
                           }
                           status = new StatusBarBinding((LinearLayout) statusView, statusIcon, statusFirstImage,
                                 statusSecondImage, statusThirdImage, statusFourthImage);
                           break statusFound;
                        }
                        String resourceName = statusView.getResources().getResourceName(statusId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     // Built with the same argument order as the first page, now with a
                     // TabHeaderBinding and an ActionRowBinding in the tab and action positions.
                     secondPage = new CoursesFragmentBinding((ConstraintLayout) secondPageView, divider, controls, tabs,
                           actions, firstImage, secondImage, thirdImage, simpleText, status);
                     break secondPageFound;
                  }
                  // Reports a missing direct child of the second page, resolving pageId through
                  // the second page view's resources.
                  String resourceName = secondPageView.getResources().getResourceName(pageId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               // Third page. It is tried only after the second page is complete, so a fault there
               // hides any fault here.
               pagesId = 2131363084;
               View thirdPageView = d_2.j(2131363084, pagesView);
               if (thirdPageView == null) {
                  break pagesMissing;
               }
               CoursesFragmentBinding thirdPage;
               thirdPageFound: {
                  int pageId;
                  pageMissing: {
                     pageId = 2131362017;
                     if ((LinearLayout) d_2.j(2131362017, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131362533;
                     if ((EditText) d_2.j(2131362533, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363069;
                     View divider = d_2.j(2131363069, thirdPageView);
                     if (divider == null) {
                        break pageMissing;
                     }
                     pageId = 2131363098;
                     View controlsView = d_2.j(2131363098, thirdPageView);
                     if (controlsView == null) {
                        break pageMissing;
                     }
                     ControlsBinding controls;
                     controlsFound: {
                        int controlsId;
                        controlsMissing: {
                           controlsId = 2131362364;
                           if ((LinearLayout) d_2.j(2131362364, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131362367;
                           if ((LinearLayout) d_2.j(2131362367, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363097;
                           ImageView controlsIcon = (ImageView) d_2.j(2131363097, controlsView);
                           if (controlsIcon == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363654;
                           if ((TextView) d_2.j(2131363654, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364240;
                           if ((TextView) d_2.j(2131364240, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364241;
                           if ((TextView) d_2.j(2131364241, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364248;
                           if ((TextView) d_2.j(2131364248, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364249;
                           if ((TextView) d_2.j(2131364249, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364255;
                           if ((TextView) d_2.j(2131364255, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364257;
                           if ((TextView) d_2.j(2131364257, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364259;
                           ImageView controlsImage = (ImageView) d_2.j(2131364259, controlsView);
                           if (controlsImage == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364630;
                           if ((RelativeLayout) d_2.j(2131364630, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364631;
                           View controlsFirstLine = d_2.j(2131364631, controlsView);
                           if (controlsFirstLine == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364649;
                           View controlsSecondLine = d_2.j(2131364649, controlsView);
                           if (controlsSecondLine == null) {
                              break controlsMissing;
                           }
                           controls = new ControlsBinding((LinearLayout) controlsView, controlsIcon, controlsImage,
                                 controlsFirstLine, controlsSecondLine);
                           break controlsFound;
                        }
                        String resourceName = controlsView.getResources().getResourceName(controlsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363307;
                     if ((NestedScrollView) d_2.j(2131363307, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363880;
                     View tabsView = d_2.j(2131363880, thirdPageView);
                     if (tabsView == null) {
                        break pageMissing;
                     }
                     // The four tab checks on this page match the first page, but the result is
                     // wrapped in ViewPairBinding.
                     ViewPairBinding tabs;
                     tabsFound: {
                        int tabsId;
                        tabsMissing: {
                           tabsId = 2131363473;
                           if ((TabLayout) d_2.j(2131363473, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364295;
                           if ((TabLayout) d_2.j(2131364295, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364627;
                           View tabsFirst = d_2.j(2131364627, tabsView);
                           if (tabsFirst == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364629;
                           View tabsSecond = d_2.j(2131364629, tabsView);
                           if (tabsSecond == null) {
                              break tabsMissing;
                           }
                           tabs = new ViewPairBinding((LinearLayout) tabsView, tabsFirst, tabsSecond);
                           break tabsFound;
                        }
                        String resourceName = tabsView.getResources().getResourceName(tabsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363976;
                     if ((LinearLayout) d_2.j(2131363976, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364204;
                     if ((RelativeLayout) d_2.j(2131364204, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364206;
                     View actionsView = d_2.j(2131364206, thirdPageView);
                     if (actionsView == null) {
                        break pageMissing;
                     }
                     // Actions again use InclusionSwitchBinding, with the same four presence
                     // checks as the first page.
                     InclusionSwitchBinding actions;
                     actionsFound: {
                        int actionsId;
                        actionsMissing: {
                           actionsId = 2131362182;
                           if ((TextView) d_2.j(2131362182, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363094;
                           if ((TextView) d_2.j(2131363094, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363583;
                           if ((TextView) d_2.j(2131363583, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363835;
                           if ((Button) d_2.j(2131363835, actionsView) == null) {
                              break actionsMissing;
                           }
                           actions = new InclusionSwitchBinding((LinearLayout) actionsView);
                           break actionsFound;
                        }
                        String resourceName = actionsView.getResources().getResourceName(actionsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131364211;
                     ImageView firstImage = (ImageView) d_2.j(2131364211, thirdPageView);
                     if (firstImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364212;
                     ImageView secondImage = (ImageView) d_2.j(2131364212, thirdPageView);
                     if (secondImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364213;
                     ImageView thirdImage = (ImageView) d_2.j(2131364213, thirdPageView);
                     if (thirdImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364243;
                     if ((RecyclerView) d_2.j(2131364243, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364252;
                     if ((AdvancedWebView) d_2.j(2131364252, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364254;
                     if ((MathView) d_2.j(2131364254, thirdPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364301;
                     View simpleTextView = d_2.j(2131364301, thirdPageView);
                     if (simpleTextView == null) {
                        break pageMissing;
                     }
                     SimpleTextBinding simpleText = SimpleTextBinding.bind(simpleTextView);
                     pageId = 2131364305;
                     View statusView = d_2.j(2131364305, thirdPageView);
                     if (statusView == null) {
                        break pageMissing;
                     }
                     StatusBarBinding status;
                     statusFound: {
                        int statusId;
                        statusMissing: {
                           statusId = 2131362096;
                           ImageView statusIcon = (ImageView) d_2.j(2131362096, statusView);
                           if (statusIcon == null) {
                              break statusMissing;
                           }
                           statusId = 2131362365;
                           if ((LinearLayout) d_2.j(2131362365, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362370;
                           if ((LinearLayout) d_2.j(2131362370, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362980;
                           if ((RelativeLayout) d_2.j(2131362980, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364226;
                           ImageView statusFirstImage = (ImageView) d_2.j(2131364226, statusView);
                           if (statusFirstImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364246;
                           ImageView statusSecondImage = (ImageView) d_2.j(2131364246, statusView);
                           if (statusSecondImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364250;
                           if ((CircularProgressBar) d_2.j(2131364250, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364251;
                           if ((RelativeLayout) d_2.j(2131364251, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364259;
                           ImageView statusThirdImage = (ImageView) d_2.j(2131364259, statusView);
                           if (statusThirdImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364302;
                           if ((TextView) d_2.j(2131364302, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364303;
                           if ((TextView) d_2.j(2131364303, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364462;
                           ImageView statusFourthImage = (ImageView) d_2.j(2131364462, statusView);
                           if (statusFourthImage == null) {
                              break statusMissing;
                           }
                           status = new StatusBarBinding((LinearLayout) statusView, statusIcon, statusFirstImage,
                                 statusSecondImage, statusThirdImage, statusFourthImage);
                           break statusFound;
                        }
                        String resourceName = statusView.getResources().getResourceName(statusId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     // Third page binding. It differs from the first page's only in the class used
                     // for the tab group.
                     thirdPage = new CoursesFragmentBinding((ConstraintLayout) thirdPageView, divider, controls, tabs,
                           actions, firstImage, secondImage, thirdImage, simpleText, status);
                     break thirdPageFound;
                  }
                  String resourceName = thirdPageView.getResources().getResourceName(pageId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               // The fourth page differs most from the others: its controls, tabs, actions and
               // status groups each check a different set of children, and the page itself
               // requires two views no other page requires.
               pagesId = 2131363085;
               View fourthPageView = d_2.j(2131363085, pagesView);
               if (fourthPageView == null) {
                  break pagesMissing;
               }
               CoursesFragmentBinding fourthPage;
               fourthPageFound: {
                  int pageId;
                  pageMissing: {
                     pageId = 2131362017;
                     if ((LinearLayout) d_2.j(2131362017, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131362533;
                     if ((EditText) d_2.j(2131362533, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363069;
                     View divider = d_2.j(2131363069, fourthPageView);
                     if (divider == null) {
                        break pageMissing;
                     }
                     pageId = 2131363098;
                     View controlsView = d_2.j(2131363098, fourthPageView);
                     if (controlsView == null) {
                        break pageMissing;
                     }
                     ControlsBinding controls;
                     controlsFound: {
                        int controlsId;
                        controlsMissing: {
                           // The controls group here skips the two LinearLayouts and several
                           // TextViews checked on other pages, and adds a TextView at 2131363637.
                           // It checks ten ids in all, starting with the icon.
                           controlsId = 2131363097;
                           ImageView controlsIcon = (ImageView) d_2.j(2131363097, controlsView);
                           if (controlsIcon == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363637;
                           if ((TextView) d_2.j(2131363637, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364240;
                           if ((TextView) d_2.j(2131364240, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364248;
                           if ((TextView) d_2.j(2131364248, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364255;
                           if ((TextView) d_2.j(2131364255, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364257;
                           if ((TextView) d_2.j(2131364257, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364259;
                           ImageView controlsImage = (ImageView) d_2.j(2131364259, controlsView);
                           if (controlsImage == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364630;
                           if ((RelativeLayout) d_2.j(2131364630, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364631;
                           View controlsFirstLine = d_2.j(2131364631, controlsView);
                           if (controlsFirstLine == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364649;
                           View controlsSecondLine = d_2.j(2131364649, controlsView);
                           if (controlsSecondLine == null) {
                              break controlsMissing;
                           }
                           controls = new ControlsBinding((LinearLayout) controlsView, controlsIcon, controlsImage,
                                 controlsFirstLine, controlsSecondLine);
                           break controlsFound;
                        }
                        String resourceName = controlsView.getResources().getResourceName(controlsId);
                        // A missing child of the fourth page's controls is reported from here,
                        // naming one of those ten ids.
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363307;
                     if ((NestedScrollView) d_2.j(2131363307, fourthPageView) == null) {
                        break pageMissing;
                     }
                     // An extra presence-only TextView that only this page requires, checked
                     // between the scroll view and the tabs.
                     pageId = 2131363367;
                     if ((TextView) d_2.j(2131363367, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363880;
                     View tabsView = d_2.j(2131363880, fourthPageView);
                     if (tabsView == null) {
                        break pageMissing;
                     }
                     // Only three tab children are required here. The id 2131364629, required on
                     // the other pages, is not checked, and a single kept view goes into the tab
                     // binding.
                     TabStripBinding tabs;
                     tabsFound: {
                        int tabsId;
                        tabsMissing: {
                           tabsId = 2131363473;
                           if ((TabLayout) d_2.j(2131363473, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364295;
                           if ((TabLayout) d_2.j(2131364295, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364627;
                           View tabsFirst = d_2.j(2131364627, tabsView);
                           if (tabsFirst == null) {
                              break tabsMissing;
                           }
                           // TabStripBinding takes the constant 21 first, then the container cast
                           // to LinearLayout, then the one kept view. This method does not read
                           // 21.
                           tabs = new TabStripBinding(21, (LinearLayout) tabsView, tabsFirst);
                           break tabsFound;
                        }
                        String resourceName = tabsView.getResources().getResourceName(tabsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363976;
                     if ((LinearLayout) d_2.j(2131363976, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364204;
                     if ((RelativeLayout) d_2.j(2131364204, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364206;
                     View actionsView = d_2.j(2131364206, fourthPageView);
                     if (actionsView == null) {
                        break pageMissing;
                     }
                     // Eight action children are required here, checked in this order: two
                     // Buttons, two TextViews, a FrameLayout, two kept ImageViews and a final
                     // Button.
                     ViewPairBinding actions;
                     actionsFound: {
                        int actionsId;
                        actionsMissing: {
                           actionsId = 2131362143;
                           if ((Button) d_2.j(2131362143, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131362144;
                           if ((Button) d_2.j(2131362144, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131362182;
                           if ((TextView) d_2.j(2131362182, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363094;
                           if ((TextView) d_2.j(2131363094, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363287;
                           if ((FrameLayout) d_2.j(2131363287, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363317;
                           ImageView actionsFirstImage = (ImageView) d_2.j(2131363317, actionsView);
                           if (actionsFirstImage == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363583;
                           // The id 2131363583, cast to TextView on pages one to three, is cast to
                           // ImageView here and kept as the second action image.
                           ImageView actionsSecondImage = (ImageView) d_2.j(2131363583, actionsView);
                           if (actionsSecondImage == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363835;
                           if ((Button) d_2.j(2131363835, actionsView) == null) {
                              break actionsMissing;
                           }
                           // Unlike the other pages, this action binding keeps two children: the
                           // two images, in the order they were checked.
                           actions = new ViewPairBinding((LinearLayout) actionsView, actionsFirstImage, actionsSecondImage);
                           break actionsFound;
                        }
                        // Names whichever of the eight action ids failed. The two Buttons at
                        // 2131362143 and 2131362144 are checked before anything else, so they are
                        // reported first when several action children are absent.
                        String resourceName = actionsView.getResources().getResourceName(actionsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131364211;
                     ImageView firstImage = (ImageView) d_2.j(2131364211, fourthPageView);
                     if (firstImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364212;
                     ImageView secondImage = (ImageView) d_2.j(2131364212, fourthPageView);
                     if (secondImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364213;
                     ImageView thirdImage = (ImageView) d_2.j(2131364213, fourthPageView);
                     if (thirdImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364243;
                     if ((RecyclerView) d_2.j(2131364243, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364252;
                     if ((AdvancedWebView) d_2.j(2131364252, fourthPageView) == null) {
                        break pageMissing;
                     }
                     // Another requirement unique to this page: a RelativeLayout checked between
                     // the web view and the MathView.
                     pageId = 2131364253;
                     if ((RelativeLayout) d_2.j(2131364253, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364254;
                     if ((MathView) d_2.j(2131364254, fourthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364301;
                     View simpleTextView = d_2.j(2131364301, fourthPageView);
                     if (simpleTextView == null) {
                        break pageMissing;
                     }
                     SimpleTextBinding simpleText = SimpleTextBinding.bind(simpleTextView);
                     pageId = 2131364305;
                     View statusView = d_2.j(2131364305, fourthPageView);
                     if (statusView == null) {
                        break pageMissing;
                     }
                     // The status group here is an AdminUserChatBinding over a FrameLayout, with
                     // nine required children instead of twelve. The LinearLayouts and the
                     // 2131364259 image checked on other pages are not checked here.
                     AdminUserChatBinding status;
                     statusFound: {
                        int statusId;
                        statusMissing: {
                           statusId = 2131362096;
                           ImageView statusIcon = (ImageView) d_2.j(2131362096, statusView);
                           if (statusIcon == null) {
                              break statusMissing;
                           }
                           statusId = 2131362980;
                           if ((RelativeLayout) d_2.j(2131362980, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364226;
                           ImageView statusFirstImage = (ImageView) d_2.j(2131364226, statusView);
                           if (statusFirstImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364246;
                           ImageView statusSecondImage = (ImageView) d_2.j(2131364246, statusView);
                           if (statusSecondImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364250;
                           if ((CircularProgressBar) d_2.j(2131364250, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364251;
                           if ((RelativeLayout) d_2.j(2131364251, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364302;
                           if ((TextView) d_2.j(2131364302, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364303;
                           if ((TextView) d_2.j(2131364303, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364462;
                           ImageView statusLastImage = (ImageView) d_2.j(2131364462, statusView);
                           if (statusLastImage == null) {
                              break statusMissing;
                           }
                           // Constructed with the icon, two images, the last image and the
                           // constant 29, which is passed through untouched. statusView is cast to
                           // FrameLayout here, not LinearLayout.
                           status = new AdminUserChatBinding((FrameLayout) statusView, statusIcon, statusFirstImage,
                                 statusSecondImage, statusLastImage, 29);
                           break statusFound;
                        }
                        // Same reporting pattern, resolving the failing status id through the
                        // fourth page's status container.
                        String resourceName = statusView.getResources().getResourceName(statusId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     // The fourth page binding receives a TabStripBinding, a ViewPairBinding and
                     // an AdminUserChatBinding in the tab, action and status positions.
                     fourthPage = new CoursesFragmentBinding((ConstraintLayout) fourthPageView, divider, controls, tabs,
                           actions, firstImage, secondImage, thirdImage, simpleText, status);
                     break fourthPageFound;
                  }
                  String resourceName = fourthPageView.getResources().getResourceName(pageId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               // Last page. Once it succeeds, all five page bindings exist and the container
               // binding can be built.
               pagesId = 2131363086;
               View fifthPageView = d_2.j(2131363086, pagesView);
               if (fifthPageView == null) {
                  break pagesMissing;
               }
               CoursesFragmentBinding fifthPage;
               fifthPageFound: {
                  int pageId;
                  pageMissing: {
                     pageId = 2131362017;
                     if ((LinearLayout) d_2.j(2131362017, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131362533;
                     if ((EditText) d_2.j(2131362533, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363069;
                     View divider = d_2.j(2131363069, fifthPageView);
                     if (divider == null) {
                        break pageMissing;
                     }
                     pageId = 2131363098;
                     View controlsView = d_2.j(2131363098, fifthPageView);
                     if (controlsView == null) {
                        break pageMissing;
                     }
                     ControlsBinding controls;
                     controlsFound: {
                        int controlsId;
                        controlsMissing: {
                           controlsId = 2131362364;
                           if ((LinearLayout) d_2.j(2131362364, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131362367;
                           if ((LinearLayout) d_2.j(2131362367, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363097;
                           ImageView controlsIcon = (ImageView) d_2.j(2131363097, controlsView);
                           if (controlsIcon == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131363654;
                           if ((TextView) d_2.j(2131363654, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364240;
                           if ((TextView) d_2.j(2131364240, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364241;
                           if ((TextView) d_2.j(2131364241, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364248;
                           if ((TextView) d_2.j(2131364248, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364249;
                           if ((TextView) d_2.j(2131364249, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364255;
                           if ((TextView) d_2.j(2131364255, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364257;
                           if ((TextView) d_2.j(2131364257, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364259;
                           ImageView controlsImage = (ImageView) d_2.j(2131364259, controlsView);
                           if (controlsImage == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364630;
                           if ((RelativeLayout) d_2.j(2131364630, controlsView) == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364631;
                           View controlsFirstLine = d_2.j(2131364631, controlsView);
                           if (controlsFirstLine == null) {
                              break controlsMissing;
                           }
                           controlsId = 2131364649;
                           View controlsSecondLine = d_2.j(2131364649, controlsView);
                           if (controlsSecondLine == null) {
                              break controlsMissing;
                           }
                           controls = new ControlsBinding((LinearLayout) controlsView, controlsIcon, controlsImage,
                                 controlsFirstLine, controlsSecondLine);
                           break controlsFound;
                        }
                        String resourceName = controlsView.getResources().getResourceName(controlsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363307;
                     if ((NestedScrollView) d_2.j(2131363307, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131363880;
                     View tabsView = d_2.j(2131363880, fifthPageView);
                     if (tabsView == null) {
                        break pageMissing;
                     }
                     // A tab group with the same four checks as the first and third pages, wrapped
                     // as TabBarBinding.
                     TabBarBinding tabs;
                     tabsFound: {
                        int tabsId;
                        tabsMissing: {
                           tabsId = 2131363473;
                           if ((TabLayout) d_2.j(2131363473, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364295;
                           if ((TabLayout) d_2.j(2131364295, tabsView) == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364627;
                           View tabsFirst = d_2.j(2131364627, tabsView);
                           if (tabsFirst == null) {
                              break tabsMissing;
                           }
                           tabsId = 2131364629;
                           View tabsSecond = d_2.j(2131364629, tabsView);
                           if (tabsSecond == null) {
                              break tabsMissing;
                           }
                           // The container is cast to LinearLayout, and the two kept views are
                           // passed in the order they were checked.
                           tabs = new TabBarBinding((LinearLayout) tabsView, tabsFirst, tabsSecond);
                           break tabsFound;
                        }
                        String resourceName = tabsView.getResources().getResourceName(tabsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131363976;
                     if ((LinearLayout) d_2.j(2131363976, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364204;
                     if ((RelativeLayout) d_2.j(2131364204, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364206;
                     View actionsView = d_2.j(2131364206, fifthPageView);
                     if (actionsView == null) {
                        break pageMissing;
                     }
                     ActionRowBinding actions;
                     actionsFound: {
                        int actionsId;
                        actionsMissing: {
                           actionsId = 2131362182;
                           if ((TextView) d_2.j(2131362182, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363094;
                           if ((TextView) d_2.j(2131363094, actionsView) == null) {
                              break actionsMissing;
                           }
                           // On this page 2131363583 is cast to LinearLayout. The same id is cast
                           // to TextView on pages one to three and to ImageView on page four.
                           actionsId = 2131363583;
                           if ((LinearLayout) d_2.j(2131363583, actionsView) == null) {
                              break actionsMissing;
                           }
                           actionsId = 2131363835;
                           if ((Button) d_2.j(2131363835, actionsView) == null) {
                              break actionsMissing;
                           }
                           actions = new ActionRowBinding((LinearLayout) actionsView);
                           break actionsFound;
                        }
                        String resourceName = actionsView.getResources().getResourceName(actionsId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     pageId = 2131364211;
                     ImageView firstImage = (ImageView) d_2.j(2131364211, fifthPageView);
                     if (firstImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364212;
                     ImageView secondImage = (ImageView) d_2.j(2131364212, fifthPageView);
                     if (secondImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364213;
                     ImageView thirdImage = (ImageView) d_2.j(2131364213, fifthPageView);
                     if (thirdImage == null) {
                        break pageMissing;
                     }
                     pageId = 2131364243;
                     if ((RecyclerView) d_2.j(2131364243, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364252;
                     if ((AdvancedWebView) d_2.j(2131364252, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364254;
                     if ((MathView) d_2.j(2131364254, fifthPageView) == null) {
                        break pageMissing;
                     }
                     pageId = 2131364301;
                     View simpleTextView = d_2.j(2131364301, fifthPageView);
                     if (simpleTextView == null) {
                        break pageMissing;
                     }
                     SimpleTextBinding simpleText = SimpleTextBinding.bind(simpleTextView);
                     pageId = 2131364305;
                     View statusView = d_2.j(2131364305, fifthPageView);
                     if (statusView == null) {
                        break pageMissing;
                     }
                     // A status group with the same checks as the first page's: twelve ids, with
                     // the icon and four images kept.
                     StatusBarBinding status;
                     statusFound: {
                        int statusId;
                        statusMissing: {
                           statusId = 2131362096;
                           ImageView statusIcon = (ImageView) d_2.j(2131362096, statusView);
                           if (statusIcon == null) {
                              break statusMissing;
                           }
                           statusId = 2131362365;
                           if ((LinearLayout) d_2.j(2131362365, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362370;
                           if ((LinearLayout) d_2.j(2131362370, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131362980;
                           if ((RelativeLayout) d_2.j(2131362980, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364226;
                           ImageView statusFirstImage = (ImageView) d_2.j(2131364226, statusView);
                           if (statusFirstImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364246;
                           ImageView statusSecondImage = (ImageView) d_2.j(2131364246, statusView);
                           if (statusSecondImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364250;
                           if ((CircularProgressBar) d_2.j(2131364250, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364251;
                           if ((RelativeLayout) d_2.j(2131364251, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364259;
                           ImageView statusThirdImage = (ImageView) d_2.j(2131364259, statusView);
                           if (statusThirdImage == null) {
                              break statusMissing;
                           }
                           statusId = 2131364302;
                           if ((TextView) d_2.j(2131364302, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364303;
                           if ((TextView) d_2.j(2131364303, statusView) == null) {
                              break statusMissing;
                           }
                           statusId = 2131364462;
                           ImageView statusFourthImage = (ImageView) d_2.j(2131364462, statusView);
                           if (statusFourthImage == null) {
                              break statusMissing;
                           }
                           status = new StatusBarBinding((LinearLayout) statusView, statusIcon, statusFirstImage,
                                 statusSecondImage, statusThirdImage, statusFourthImage);
                           break statusFound;
                        }
                        String resourceName = statusView.getResources().getResourceName(statusId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                     }
                     // Fifth page binding, with TabBarBinding and ActionRowBinding in the tab and
                     // action positions.
                     fifthPage = new CoursesFragmentBinding((ConstraintLayout) fifthPageView, divider, controls, tabs,
                           actions, firstImage, secondImage, thirdImage, simpleText, status);
                     break fifthPageFound;
                  }
                  // Reports a missing direct child of the fifth page, resolving pageId through the
                  // fifth page view's resources.
                  String resourceName = fifthPageView.getResources().getResourceName(pageId);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               }

               // Reached only when all five pages are built. The container is cast to
               // RelativeLayout and passed with the pages in order and the constant 26, which this
               // method does not read.
               pages = new AdminUserChatBinding((RelativeLayout) pagesView, firstPage, secondPage, thirdPage,
                     fourthPage, fifthPage, 26);
               break pagesFound;
            }
            // Reached when one of the five page views is absent. pagesId names the page whose call
            // returned null, resolved through pagesView's resources.
            String resourceName = pagesView.getResources().getResourceName(pagesId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         // The remaining root children are checked only after the whole pages tree has been built.
         // A fault inside any page is therefore reported even if one of these is also missing.
         rootId = 2131364207;
         if ((FrameLayout) d_2.j(2131364207, root) == null) {
            break rootMissing;
         }
         rootId = 2131364217;
         // As with the simple-text child, this view's own contents are handled by the called
         // method, AdminUserChatBinding.bindNestedLayout. Its result becomes the nestedLayout
         // field.
         View nestedView = d_2.j(2131364217, root);
         if (nestedView == null) {
            break rootMissing;
         }
         AdminUserChatBinding nestedLayout = AdminUserChatBinding.bindNestedLayout(nestedView);
         rootId = 2131364242;
         // The last two presence-only root children are a RelativeLayout and a Button. Of the four
         // root children checked after the pages, only the nested one is kept, and only through
         // its binding.
         if ((RelativeLayout) d_2.j(2131364242, root) == null) {
            break rootMissing;
         }
         rootId = 2131364199;
         if ((Button) d_2.j(2131364199, root) == null) {
            break rootMissing;
         }
         // The success path: root is cast to RelativeLayout and combined with the two composite
         // bindings. Every other way out of inflate ends in a throw.
         return new ContentBinding((RelativeLayout) root, pages, nestedLayout);
      }
      // Reached only from rootMissing. Failures in pages and their groups throw from inside their
      // own blocks, so this throw only ever names a direct child of the root.
      String resourceName = root.getResources().getResourceName(rootId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
