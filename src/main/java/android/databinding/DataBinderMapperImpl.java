/*
 * Maps layout resource ids and root-view tags to the generated binding classes for nine layouts,
 * in both directions. getDataBinder switches on the layout id, then checks that the view's tag
 * equals that layout's "layout/<name>_0" string before building the binding. getLayoutId goes the
 * other way, from tag to layout id, through a static map. convertBrIdToString turns a BR id back
 * into its name through a static array. The only shared state is these two static tables, which
 * are written only in their initializers.
 */
package android.databinding;

import android.view.View;

import com.ixnoro.playwithprizes.R;
import com.ixnoro.playwithprizes.databinding.ActivityLoginBinding;
import com.ixnoro.playwithprizes.databinding.ActivitySignUpBinding;
import com.ixnoro.playwithprizes.databinding.ContentHomeBinding;
import com.ixnoro.playwithprizes.databinding.FragmentCategoryBinding;
import com.ixnoro.playwithprizes.databinding.FragmentEarnCoinBinding;
import com.ixnoro.playwithprizes.databinding.FragmentHomeBinding;
import com.ixnoro.playwithprizes.databinding.FragmentPrivacyPolicyBinding;
import com.ixnoro.playwithprizes.databinding.FragmentUserProfileBinding;
import com.ixnoro.playwithprizes.databinding.ResetPasswordBinding;

import java.util.HashMap;

/**
 * Every layout id handled in getDataBinder must also have its tag registered in
 * InnerLayoutIdLookup, or getLayoutId will not find it.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case follows the same three-way rule: a null tag throws RuntimeException, the expected
    // tag builds the binding, and any other tag throws IllegalArgumentException.
    switch(layoutId) {
      case R.layout.activity_login: {
        final Object tag = view.getTag();
        // A missing tag and a wrong tag throw different exception types; for example, layout id
        // activity_login with tag "layout/fragment_home_0" reaches the IllegalArgumentException
        // below, which names the tag it received.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal, so a tag that is not a String fails the comparison
        // instead of throwing ClassCastException.
        if("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case R.layout.activity_sign_up: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case R.layout.content_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/content_home_0".equals(tag)) {
          return new ContentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
      }
      case R.layout.fragment_category: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case R.layout.fragment_earn_coin: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_earn_coin_0".equals(tag)) {
          return new FragmentEarnCoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn_coin is invalid. Received: " + tag);
      }
      case R.layout.fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case R.layout.fragment_privacy_policy: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_privacy_policy_0".equals(tag)) {
          return new FragmentPrivacyPolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
      }
      case R.layout.fragment_user_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/fragment_user_profile_0".equals(tag)) {
          return new FragmentUserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
      }
      case R.layout.reset_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if("layout/reset_password_0".equals(tag)) {
          return new ResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reset_password is invalid. Received: " + tag);
      }
    }
    // A layout id that matches none of the nine cases gets null instead of an exception.
    return null;
  }

  /**
   * Always returns null, so none of these layouts can be bound from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, so 0 is the "not found" result; for example,
    // "layout/home_0" is not a key and yields 0.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block, so the map is
    // filled before this get reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only index 0 passes this check, because the array has one entry; 0 returns "_all", while -1
    // or 1 returns null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * An array index here equals a BR id, so entry 0 must stay "_all" to match BR._all = 0.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"};
  }

  /**
   * Keeping the table in a nested class delays building the map until getLayoutId first runs. An
   * initial capacity of 9 rounds up to 16 buckets, with a resize threshold of 12 at the default
   * load factor, so the nine puts never trigger a resize.
   */
  private static class InnerLayoutIdLookup {
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each key must be exactly the same string that getDataBinder compares against for the same
      // layout.
      sKeys.put("layout/activity_login_0", com.ixnoro.playwithprizes.R.layout.activity_login);
      sKeys.put("layout/activity_sign_up_0", com.ixnoro.playwithprizes.R.layout.activity_sign_up);
      sKeys.put("layout/content_home_0", com.ixnoro.playwithprizes.R.layout.content_home);
      sKeys.put("layout/fragment_category_0", com.ixnoro.playwithprizes.R.layout.fragment_category);
      sKeys.put("layout/fragment_earn_coin_0", com.ixnoro.playwithprizes.R.layout.fragment_earn_coin);
      sKeys.put("layout/fragment_home_0", com.ixnoro.playwithprizes.R.layout.fragment_home);
      sKeys.put("layout/fragment_privacy_policy_0", com.ixnoro.playwithprizes.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_user_profile_0", com.ixnoro.playwithprizes.R.layout.fragment_user_profile);
      sKeys.put("layout/reset_password_0", com.ixnoro.playwithprizes.R.layout.reset_password);
    }
  }
}
