/*
 * Turns Android layout resource IDs into data binding objects for this app's screens and
 * fragments. The static block maps each known R.layout ID to a dense internal number from 1 to 36.
 * The single-view getDataBinder looks up that number, checks that the root view's tag is the exact
 * string expected for the layout, and constructs the matching binding class. IDs not in the table
 * get null. collectDependencies hands the framework one further mapper, from the base adapters
 * library. The View[] overload only checks the tag and then returns null for every input.
 */
package com.aws.myfirebackupapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

import app.ui.binding.ActivityMainBinding;
import app.ui.binding.AllDataTabsBinding;
import app.ui.binding.AutoBackupBinding;
import app.ui.binding.BackUpSuccessBinding;
import app.ui.binding.BackupActivityContentBinding;
import app.ui.binding.BackupSettingsBinding;
import app.ui.binding.CloudBackupTabsBinding;
import app.ui.binding.CloudFilesBinding;
import app.ui.binding.ContactsBinding;
import app.ui.binding.DownloadedFilesBindingImpl;
import app.ui.binding.EmptyContainerBinding;
import app.ui.binding.FileListBinding;
import app.ui.binding.FileListBinding2;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.LoginBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.OtpVerifyBinding;
import app.ui.binding.PasscodeBinding;
import app.ui.binding.PasscodeBinding3;
import app.ui.binding.PasscodeSettingsBindingImpl;
import app.ui.binding.PhoneLoginBindingImpl;
import app.ui.binding.PlanListBinding;
import app.ui.binding.PlansBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.SelectAllFilesBinding;
import app.ui.binding.SelectFilesAltBindingImpl;
import app.ui.binding.SelectFilesBindingImpl;
import app.ui.binding.SettingsBackupBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.SignInBindingImpl;
import app.ui.binding.StorageOverviewBinding;
import app.ui.binding.StorageScrollBinding;
import app.ui.binding.StorageSpaceBinding;
import app.ui.binding.StorageSpaceBinding2;
import app.ui.binding.UploadFragmentBinding;
import app.ui.binding.UploadingFilesBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class built here takes the same two arguments, the DataBindingComponent and the
 * inflated root view, so adding a layout means adding a constant, a lookup entry and a switch case
 * with all three kept in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal keys start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * The `localizedLayoutId > 0` checks in both getDataBinder overloads rely on 0 meaning "not one
   * of this mapper's layouts". A new constant must be positive and not already used.
   */
  private static final int LAYOUT_ACTIVITYAPPLOCKED = 1;

  private static final int LAYOUT_ACTIVITYAUTOBACKUP = 2;

  private static final int LAYOUT_ACTIVITYCLOUD = 3;

  private static final int LAYOUT_ACTIVITYFINALSIGNIN = 4;

  private static final int LAYOUT_ACTIVITYGALLERY = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYOTP = 7;

  private static final int LAYOUT_ACTIVITYPACKAGE = 8;

  private static final int LAYOUT_ACTIVITYPACKAGESLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYPASSCODE = 10;

  private static final int LAYOUT_ACTIVITYPROFILE = 11;

  private static final int LAYOUT_ACTIVITYSETAPPLOCK = 12;

  private static final int LAYOUT_ACTIVITYSIGNIN = 13;

  private static final int LAYOUT_ACTIVITYSIGNINWITHPHNUM = 14;

  private static final int LAYOUT_ACTIVITYSTART = 15;

  private static final int LAYOUT_DATAANALYSISLAYOUT = 16;

  private static final int LAYOUT_FRAGMENTALLCLOUDDATA = 17;

  private static final int LAYOUT_FRAGMENTALLDATA = 18;

  private static final int LAYOUT_FRAGMENTAPPS = 19;

  private static final int LAYOUT_FRAGMENTAUDIOS = 20;

  private static final int LAYOUT_FRAGMENTBACKUPSUCCESSFULL = 21;

  private static final int LAYOUT_FRAGMENTCLOUDIMAGES = 22;

  private static final int LAYOUT_FRAGMENTCLOUDSELECTED = 23;

  private static final int LAYOUT_FRAGMENTCONTACTS = 24;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 25;

  private static final int LAYOUT_FRAGMENTDOWNLOADEDSUCCESSFULY = 26;

  private static final int LAYOUT_FRAGMENTIMAGES = 27;

  private static final int LAYOUT_FRAGMENTQUICKBACKUP = 28;

  private static final int LAYOUT_FRAGMENTSELECTED = 29;

  private static final int LAYOUT_FRAGMENTVIDEOS = 30;

  private static final int LAYOUT_NAAVIGATIONDRAWER = 31;

  private static final int LAYOUT_NEWACTIVITYAUTOBACKUP = 32;

  private static final int LAYOUT_NEWCLOUDMAINLAYOUT = 33;

  private static final int LAYOUT_NEWMAINLAYOUT = 34;

  private static final int LAYOUT_NEWPACKAGELAYOUT = 35;

  private static final int LAYOUT_NEWSIGNINACTIVITY = 36;

  /**
   * The initial capacity of 36 equals the number of put calls in the static block. It is public
   * and mutable, so any code holding it can add or change entries after class loading.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // The static block runs once, when the class is loaded. Keys are resource IDs and values are
    // the constants above. If a resource ID appeared twice, the later put would silently replace
    // the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_locked, LAYOUT_ACTIVITYAPPLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_backup, LAYOUT_ACTIVITYAUTOBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud, LAYOUT_ACTIVITYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_final_sign_in, LAYOUT_ACTIVITYFINALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package, LAYOUT_ACTIVITYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_packages_layout, LAYOUT_ACTIVITYPACKAGESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passcode, LAYOUT_ACTIVITYPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_app_lock, LAYOUT_ACTIVITYSETAPPLOCK);
    // This is the only key taken from com.amazonaws.mobile.client.R instead of the app's own R. A
    // layoutId matches this entry only when it equals that class's activity_sign_in constant, and
    // the lookup then leads to the LAYOUT_ACTIVITYSIGNIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.amazonaws.mobile.client.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_with_ph_num, LAYOUT_ACTIVITYSIGNINWITHPHNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_analysis_layout, LAYOUT_DATAANALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_cloud_data, LAYOUT_FRAGMENTALLCLOUDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_data, LAYOUT_FRAGMENTALLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audios, LAYOUT_FRAGMENTAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_up_successfull, LAYOUT_FRAGMENTBACKUPSUCCESSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_images, LAYOUT_FRAGMENTCLOUDIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_selected, LAYOUT_FRAGMENTCLOUDSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_down_loaded_successfuly, LAYOUT_FRAGMENTDOWNLOADEDSUCCESSFULY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_backup, LAYOUT_FRAGMENTQUICKBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected, LAYOUT_FRAGMENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.naavigation_drawer, LAYOUT_NAAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activityauto_backup, LAYOUT_NEWACTIVITYAUTOBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_cloud_main_layout, LAYOUT_NEWCLOUDMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_main_layout, LAYOUT_NEWMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_package_layout, LAYOUT_NEWPACKAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_signin_activity, LAYOUT_NEWSIGNINACTIVITY);
  }

  /**
   * Worked example: layoutId = R.layout.activity_otp gives 7 from the lookup, so the tag must
   * equal "layout/activity_otp_0" and an OtpVerifyBinding is returned. Any other tag throws, and
   * an unknown layoutId returns null without touching the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource ID that was never put into the table, this yields 0, and the whole switch is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Views of
      // unrelated layouts are never inspected and cannot trigger the exceptions below.
      final Object tag = view.getTag();
      // A missing tag on a known layout is fatal: it throws rather than returning null, so the
      // caller gets no chance to try another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 36 cases share one shape: compare the tag with a fixed "layout/<name>_0" string, build
      // one binding class on a match, otherwise throw. Each case ends in return or throw, so no
      // case falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLOCKED: {
          // equals is called on the string literal, not on the tag. A tag of a non-String type
          // therefore compares false and reaches the IllegalArgumentException instead of failing
          // in some other way.
          if ("layout/activity_app_locked_0".equals(tag)) {
            return new PasscodeBinding(component, view);
          }
          // The message includes the tag that was received. A mismatch usually means the view was
          // inflated from a different layout than the layoutId that was passed in.
          throw new IllegalArgumentException("The tag for activity_app_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOBACKUP: {
          if ("layout/activity_auto_backup_0".equals(tag)) {
            return new SettingsBackupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUD: {
          if ("layout/activity_cloud_0".equals(tag)) {
            return new EmptyContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINALSIGNIN: {
          if ("layout/activity_final_sign_in_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_final_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new FileListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new OtpVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGE: {
          if ("layout/activity_package_0".equals(tag)) {
            return new PlansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGESLAYOUT: {
          if ("layout/activity_packages_layout_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_packages_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSCODE: {
          if ("layout/activity_passcode_0".equals(tag)) {
            return new PasscodeBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETAPPLOCK: {
          if ("layout/activity_set_app_lock_0".equals(tag)) {
            return new PasscodeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_app_lock is invalid. Received: " + tag);
        }
        // This case is reached through the lookup entry keyed by the com.amazonaws.mobile.client
        // resource, yet the expected tag and the binding class, SignInBindingImpl, are this app's.
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        // Both this case and LAYOUT_ACTIVITYSIGNIN build a class whose name ends in Impl, while
        // most other cases build a class with no suffix. The name used here must match the class
        // actually imported above.
        case  LAYOUT_ACTIVITYSIGNINWITHPHNUM: {
          if ("layout/activity_sign_in_with_ph_num_0".equals(tag)) {
            return new PhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_with_ph_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new StorageSpaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAANALYSISLAYOUT: {
          if ("layout/data_analysis_layout_0".equals(tag)) {
            return new StorageOverviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for data_analysis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCLOUDDATA: {
          if ("layout/fragment_all_cloud_data_0".equals(tag)) {
            return new CloudBackupTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_cloud_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLDATA: {
          if ("layout/fragment_all_data_0".equals(tag)) {
            return new AllDataTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_data is invalid. Received: " + tag);
        }
        // The binding class for a layout is chosen only by this switch, not by any naming rule:
        // fragment_apps yields SelectAllFilesBinding, and fragment_audios below yields
        // AutoBackupBinding.
        case  LAYOUT_FRAGMENTAPPS: {
          if ("layout/fragment_apps_0".equals(tag)) {
            return new SelectAllFilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOS: {
          if ("layout/fragment_audios_0".equals(tag)) {
            return new AutoBackupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audios is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUPSUCCESSFULL: {
          if ("layout/fragment_back_up_successfull_0".equals(tag)) {
            return new BackUpSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_back_up_successfull is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDIMAGES: {
          if ("layout/fragment_cloud_images_0".equals(tag)) {
            return new CloudFilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSELECTED: {
          if ("layout/fragment_cloud_selected_0".equals(tag)) {
            return new UploadingFilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new ContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new SelectFilesAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADEDSUCCESSFULY: {
          if ("layout/fragment_down_loaded_successfuly_0".equals(tag)) {
            return new DownloadedFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_down_loaded_successfuly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new SelectFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKBACKUP: {
          if ("layout/fragment_quick_backup_0".equals(tag)) {
            return new BackupActivityContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTED: {
          if ("layout/fragment_selected_0".equals(tag)) {
            return new UploadFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        // The key, the constant and the tag keep the layout file's spelling, naavigation_drawer.
        // Changing any one of them without the others breaks the match.
        case  LAYOUT_NAAVIGATIONDRAWER: {
          if ("layout/naavigation_drawer_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for naavigation_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTIVITYAUTOBACKUP: {
          if ("layout/new_activityauto_backup_0".equals(tag)) {
            return new BackupSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_activityauto_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCLOUDMAINLAYOUT: {
          if ("layout/new_cloud_main_layout_0".equals(tag)) {
            return new StorageSpaceBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for new_cloud_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMAINLAYOUT: {
          if ("layout/new_main_layout_0".equals(tag)) {
            return new StorageScrollBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWPACKAGELAYOUT: {
          if ("layout/new_package_layout_0".equals(tag)) {
            return new PlanListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_package_layout is invalid. Received: " + tag);
        }
        // This is the last case. The constant 36 equals both the table size and the number of
        // cases, so every value the lookup can return has a case.
        case  LAYOUT_NEWSIGNINACTIVITY: {
          if ("layout/new_signin_activity_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_signin_activity is invalid. Received: " + tag);
        }
      }
    }
    // The lookup only ever returns 0 or a value from 1 to 36, and every value from 1 to 36 returns
    // or throws above. So null is returned only for layout IDs this mapper does not know.
    return null;
  }

  /**
   * A new ArrayList and a new dependency mapper are created on every call. Nothing is cached, so
   * callers that keep the result should hold on to the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency class is also called
    // DataBinderMapperImpl. A bare name here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This overload handles layouts whose binding spans several root views. For all 36 layouts known
   * here it checks only the first view's tag and never builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This early return comes before any indexing, so an empty array yields null instead of an
    // ArrayIndexOutOfBoundsException at views[0]. A null array would still fail on views.length.
    if(views.length == 0) {
      return null;
    }
    // Unknown layouts are handled as in the single-view overload: a lookup result of 0 skips the
    // tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, so missing tags on the other views in the array go unnoticed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The exception type and message match the single-view overload, so a known layout without
        // a tag fails the same way on both paths.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including a known layout with a valid tag. A
    // caller always gets null here, so any binding has to come from another mapper or from the
    // single-view method.
    return null;
  }
}
