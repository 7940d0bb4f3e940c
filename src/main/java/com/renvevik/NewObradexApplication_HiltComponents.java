/*
 * Declares the Dagger/Hilt component tree for the application. The singleton root SingletonC has
 * three children: retained-activity, custom binding and service components. Below the retained one
 * sit activity, view-model, fragment and view components. Each child is attached by a small module
 * whose subcomponents attribute names it and whose @Binds method exposes the child's Builder under
 * the Hilt builder type that Hilt's component managers request. Components implement injector
 * interfaces to fill fields of the listed application, activities, fragments and dialogs, and
 * entry-point interfaces so managers can fetch the next builder down.
 */
package com.renvevik;

import com.renvevik.activities.LoginActivityInjector;
import com.renvevik.activities.LaunchActivity_GeneratedInjector;
import com.renvevik.activities.NewMainActivity_GeneratedInjector;
import com.renvevik.di.custom.BindingComponent;
import com.renvevik.di.custom.BindingComponentBuilder;
import com.renvevik.di.custom.BindingEntryPoint;
import com.renvevik.di.module.CommonNetworkModule;
import com.renvevik.di.module.DatabaseModule;
import com.renvevik.fragments.AlgoliaSearchFragment_GeneratedInjector;
import com.renvevik.fragments.ArticleFragment_GeneratedInjector;
import com.renvevik.fragments.ArticlePagerFragment_GeneratedInjector;
import com.renvevik.fragments.AuthorDetailFragment_GeneratedInjector;
import com.renvevik.fragments.DarkModeFragment_GeneratedInjector;
import com.renvevik.fragments.GiftBottomSheet_GeneratedInjector;
import com.renvevik.fragments.HapticTouchFragment_GeneratedInjector;
import com.renvevik.fragments.MainLoginFragment_GeneratedInjector;
import com.renvevik.fragments.MenuFragment_GeneratedInjector;
import com.renvevik.fragments.NewFontSizeFragment_GeneratedInjector;
import com.renvevik.fragments.NewRegisterFragment_GeneratedInjector;
import com.renvevik.fragments.NewSectionFragment_GeneratedInjector;
import com.renvevik.fragments.NewSettingsFragment_GeneratedInjector;
import com.renvevik.fragments.NotificationsFragment_GeneratedInjector;
import com.renvevik.fragments.PasswordLoginFragment_GeneratedInjector;
import com.renvevik.fragments.PhoneConfirmationFragment_GeneratedInjector;
import com.renvevik.fragments.PreLoginFragment_GeneratedInjector;
import com.renvevik.fragments.PurchaseFragment_GeneratedInjector;
import com.renvevik.fragments.ReadingListFragment_GeneratedInjector;
import com.renvevik.fragments.SectionPagerFragment_GeneratedInjector;
import com.renvevik.fragments.SmsCodeFragment_GeneratedInjector;
import com.renvevik.fragments.SmsLoginFragment_GeneratedInjector;
import com.renvevik.fragments.StaticArticleFragment_GeneratedInjector;
import com.renvevik.fragments.dialog.AdvertisingPermissionsDialog_GeneratedInjector;
import com.renvevik.fragments.dialog.DarkModePopUp_GeneratedInjector;
import com.renvevik.fragments.dialog.DefaultArticlePaywallDialog_GeneratedInjector;
import com.renvevik.fragments.dialog.MaxReadingListDialog_GeneratedInjector;
import com.renvevik.fragments.dialog.OfferDialog_GeneratedInjector;
import com.renvevik.fragments.dialog.ParamsArticlePaywallDialog_GeneratedInjector;
import com.renvevik.fragments.dialog.PodcastPlayer_GeneratedInjector;
import com.renvevik.fragments.dialog.SaveArticleDialog_GeneratedInjector;
import com.renvevik.fragments.dialog.ShareArticleDialog_GeneratedInjector;
import com.renvevik.fragments.dialog.SpecialOfferDialog_GeneratedInjector;
import com.renvevik.viewmodel.AudioViewModel_HiltModules;
import com.renvevik.viewmodel.AuthorViewModel_HiltModules;
import com.renvevik.viewmodel.GiftViewModel_HiltModules;
import com.renvevik.viewmodel.LaunchViewModel_HiltModules;
import com.renvevik.viewmodel.LoginViewModel_HiltModules;
import com.renvevik.viewmodel.MenuViewModel_HiltModules;
import com.renvevik.viewmodel.NotificationsViewModel_HiltModules;
import com.renvevik.viewmodel.PopUpViewModel_HiltModules;
import com.renvevik.viewmodel.ReadingListViewModel_HiltModules;
import com.renvevik.viewmodel.RegisterViewModel_HiltModules;
import com.renvevik.viewmodel.ResubscribeViewModel_HiltModules;
import com.renvevik.viewmodel.SearchViewModel_HiltModules;
import com.renvevik.viewmodel.SectionViewModel_HiltModules;
import com.renvevik.viewmodel.SettingsViewModel_HiltModules;
import com.renvevik.viewmodel.SpecialOfferViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import di.module.NetworkModule;

import jakarta.inject.Singleton;

public final class NewObradexApplication_HiltComponents {
  /**
   * Private constructor stops the holder from being instantiated; only its nested static types are
   * used.
   */
  private NewObradexApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CommonNetworkModule.class,
          NetworkModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NewObradexApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          NewObradexApplication_HiltComponents.BindingCBuilderModule.class,
          NewObradexApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements NewObradexApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * The subcomponents attribute makes ActivityRetainedC a child of whichever component installs
   * this module, here SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Lets a request for ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder;
     * the retained-component manager asks for that type through SingletonC's builder entry point,
     * so without this binding no activity-level component below can be created.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Retained-activity component, the parent of both ActivityC and ViewModelC, so activities and
   * view models share the bindings installed here. Each listed view model contributes a KeyModule
   * here and a matching BindsModule in ViewModelC. The same fifteen view models appear in both
   * lists, and adding one means adding it to both. The lifecycle and SavedStateHandle modules come
   * from Hilt.
   */
  @Subcomponent(
      modules = {
          AudioViewModel_HiltModules.KeyModule.class,
          AuthorViewModel_HiltModules.KeyModule.class,
          GiftViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LaunchViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NewObradexApplication_HiltComponents.ActivityCBuilderModule.class,
          NewObradexApplication_HiltComponents.ViewModelCBuilderModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PopUpViewModel_HiltModules.KeyModule.class,
          ReadingListViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResubscribeViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SectionViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SpecialOfferViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no methods of its own, so building this component takes exactly the steps of
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is that component's child rather than
   * ActivityC's; view-model bindings cannot reach activity- or fragment-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory obtains view-model components through this builder type, building a
     * ViewModelC for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Per-view-model component holding the BindsModule of every view model keyed in
   * ActivityRetainedC. ViewModelFactoriesEntryPoint is how the view-model factory reads this
   * component's bindings after building it.
   */
  @Subcomponent(
      modules = {
          AudioViewModel_HiltModules.BindsModule.class,
          AuthorViewModel_HiltModules.BindsModule.class,
          GiftViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LaunchViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PopUpViewModel_HiltModules.BindsModule.class,
          ReadingListViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResubscribeViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SectionViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SpecialOfferViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Adds nothing to ViewModelComponentBuilder, whose methods Hilt calls before build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each activity component can use the retained component's
   * bindings and, through it, the singleton ones.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Activity component managers obtain this builder through the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity component. Its injector interfaces cover LaunchActivity, NewMainActivity and
   * LoginActivityInjector; an activity left off this list cannot be field-injected from here. The
   * DefaultViewModelFactories and activity-creator entry points route view-model creation in an
   * activity through the factory backed by ViewModelC. The fragment and view builder modules make
   * FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          NewObradexApplication_HiltComponents.FragmentCBuilderModule.class,
          NewObradexApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements LaunchActivity_GeneratedInjector,
      NewMainActivity_GeneratedInjector,
      LoginActivityInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder unchanged; ActivityComponentManager supplies the activity
    // when building.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so fragment-level bindings can use everything bound for their host
   * activity.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Fragment component managers reach this through the FragmentComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Per-fragment component. Its injector list covers fragments in com.renvevik.fragments and
   * dialogs in its dialog subpackage; a fragment or dialog missing from the list cannot be
   * injected. Its only module attaches ViewWithFragmentC, and FragmentEntryPoint gives fragments
   * the same default view-model factory route that activities get.
   */
  @Subcomponent(
      modules = NewObradexApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AlgoliaSearchFragment_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      ArticlePagerFragment_GeneratedInjector,
      AuthorDetailFragment_GeneratedInjector,
      DarkModeFragment_GeneratedInjector,
      GiftBottomSheet_GeneratedInjector,
      HapticTouchFragment_GeneratedInjector,
      MainLoginFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      NewFontSizeFragment_GeneratedInjector,
      NewRegisterFragment_GeneratedInjector,
      NewSectionFragment_GeneratedInjector,
      NewSettingsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      PasswordLoginFragment_GeneratedInjector,
      PhoneConfirmationFragment_GeneratedInjector,
      PreLoginFragment_GeneratedInjector,
      PurchaseFragment_GeneratedInjector,
      ReadingListFragment_GeneratedInjector,
      SectionPagerFragment_GeneratedInjector,
      SmsCodeFragment_GeneratedInjector,
      SmsLoginFragment_GeneratedInjector,
      StaticArticleFragment_GeneratedInjector,
      AdvertisingPermissionsDialog_GeneratedInjector,
      DarkModePopUp_GeneratedInjector,
      DefaultArticlePaywallDialog_GeneratedInjector,
      MaxReadingListDialog_GeneratedInjector,
      OfferDialog_GeneratedInjector,
      ParamsArticlePaywallDialog_GeneratedInjector,
      PodcastPlayer_GeneratedInjector,
      SaveArticleDialog_GeneratedInjector,
      ShareArticleDialog_GeneratedInjector,
      SpecialOfferDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder with nothing added.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so a view created inside a fragment can use fragment, activity,
   * retained and singleton bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule; a view attached directly to an activity
   * gets a ViewC, which cannot see fragment bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Reached through ViewComponentManager's ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Lists no modules and no injector interfaces, so a ViewC exposes only bindings inherited from
   * ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Adds nothing to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also adds no modules or injectors, but its parent is FragmentC rather than ActivityC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Adds nothing to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, making the custom BindingC a direct child of the root rather than of
   * any activity or fragment component.
   */
  @Module(
      subcomponents = BindingC.class
  )
  abstract interface BindingCBuilderModule {
    /**
     * This binding resolves the Provider<BindingComponentBuilder> that
     * NewObradexApplication_MembersInjector hands to the application; each builder obtained from
     * it builds a BindingC under SingletonC.
     */
    @Binds
    BindingComponentBuilder bind(BindingC.Builder builder);
  }

  /**
   * Custom component from com.renvevik.di.custom. It installs no modules, so anything
   * BindingEntryPoint exposes must be bound in SingletonC.
   */
  @Subcomponent
  public abstract static class BindingC implements BindingComponent, BindingEntryPoint,
      GeneratedComponent {
    /**
     * Inherits all its building steps from BindingComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends BindingComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC; ServiceComponentManager reaches the builder through the
   * ServiceComponentBuilderEntryPoint that SingletonC implements.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Requests for ServiceComponentBuilder resolve to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service component with no modules and no injector interfaces, so services get only singleton
   * bindings from it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Adds nothing to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
