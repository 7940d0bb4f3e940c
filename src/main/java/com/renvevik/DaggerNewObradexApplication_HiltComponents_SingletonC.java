/*
 * Wires the application's object graph into a tree of scoped components: this singleton at the
 * root, with nested activity-retained, activity, fragment, view, view-with-fragment, view-model,
 * service and binding components below it. App-wide objects are built lazily. Each one sits behind
 * a DoubleCheck-wrapped SwitchingProvider whose integer id picks a private factory method, and
 * that method pulls its own inputs through other providers, so the first get() builds a whole
 * dependency chain in the right order. Every child component keeps a back-reference to this
 * singleton and reads its provider fields directly, so all scopes share one instance of each
 * cached binding. Hilt starts from Builder.build(), then walks down through
 * retainedComponentBuilder(), activityComponentBuilder(), fragmentComponentBuilder() and
 * getViewModelComponentBuilder().
 */
package com.renvevik;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.renvevik.activities.LoginActivity;
import com.renvevik.activities.LaunchActivity;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.activities.NewMainActivity_MembersInjector;
import com.renvevik.adapters.ArticleBindingAdapter;
import com.renvevik.adapters.PromotionBindingAdapter;
import com.renvevik.adapters.SettingsBindingAdapter;
import com.renvevik.analytics.AnalyticsHub;
import com.renvevik.analytics.Logger;
import com.renvevik.controller.BillingClientObserver;
import com.renvevik.controller.FirebaseManager;
import com.renvevik.controller.UrlHandler;
import com.renvevik.data.datastore.NewPreferencesManager;
import com.renvevik.data.remote.api.AccountApi;
import com.renvevik.data.remote.api.AccountStageApi;
import com.renvevik.data.remote.api.AnalyticsApi;
import com.renvevik.data.remote.api.AuthorApi;
import com.renvevik.data.remote.api.AuthorBsApi;
import com.renvevik.data.remote.api.ConfigurationApi;
import com.renvevik.data.remote.api.ConfigurationBsApi;
import com.renvevik.data.remote.api.ConfigurationStageApi;
import com.renvevik.data.remote.api.LoggerApi;
import com.renvevik.data.remote.api.PersonalizationApi;
import com.renvevik.data.remote.api.PurchaseApi;
import com.renvevik.data.remote.api.PurchaseStageApi;
import com.renvevik.data.remote.api.ReadingListApi;
import com.renvevik.data.remote.api.SectionBsApi;
import com.renvevik.data.remote.api.SectionStageApi;
import com.renvevik.data.remote.interceptor.KibanaInterceptor;
import com.renvevik.data.remote.interceptor.SsoInterceptor;
import com.renvevik.data.repository.AnalyticsRepository;
import com.renvevik.data.repository.AuthorRepository;
import com.renvevik.data.repository.ConfigurationRepository;
import com.renvevik.data.repository.LoggerRepository;
import com.renvevik.data.repository.OfferRepository;
import com.renvevik.data.repository.ReadingListRepository;
import com.renvevik.data.repository.SectionRepository;
import com.renvevik.data.repository.SubscriptionRepository;
import com.renvevik.data.repository.TopSectionRepository;
import com.renvevik.data.repository.UserRepository;
import com.renvevik.data.room.AppDatabase;
import com.renvevik.data.room.dao.SectionDao;
import com.renvevik.data.room.dao.TopSectionsDao;
import com.renvevik.di.module.CommonNetworkModule;
import com.renvevik.di.module.CommonNetworkModule_ProvideAccountApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideAccountStageApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideAnalyticsApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideAuthorApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideAuthorBsApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideConfigurationApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideConfigurationBsApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideConfigurationStageApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideConverterFactoryFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideJsonFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideLoggerApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideMediaTypeFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvidePersonalizationApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvidePurchaseApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvidePurchaseStageApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideReadingListApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideSectionBsApiFactory;
import com.renvevik.di.module.CommonNetworkModule_ProvideSectionStageApiFactory;
import com.renvevik.di.module.DatabaseModule;
import com.renvevik.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.renvevik.di.module.DatabaseModule_ProvideSectionDaoFactory;
import com.renvevik.di.module.DatabaseModule_ProvideTopSectionDaoFactory;
import com.renvevik.fragments.AlgoliaSearchFragment;
import com.renvevik.fragments.AlgoliaSearchFragment_MembersInjector;
import com.renvevik.fragments.ArticleFragment;
import com.renvevik.fragments.ArticleFragment_MembersInjector;
import com.renvevik.fragments.ArticlePagerFragment;
import com.renvevik.fragments.ArticlePagerFragment_MembersInjector;
import com.renvevik.fragments.AuthorDetailFragment;
import com.renvevik.fragments.AuthorDetailFragment_MembersInjector;
import com.renvevik.fragments.DarkModeFragment;
import com.renvevik.fragments.DarkModeFragment_MembersInjector;
import com.renvevik.fragments.GiftBottomSheet;
import com.renvevik.fragments.GiftBottomSheet_MembersInjector;
import com.renvevik.fragments.HapticTouchFragment;
import com.renvevik.fragments.MainLoginFragment;
import com.renvevik.fragments.MainLoginFragment_MembersInjector;
import com.renvevik.fragments.MenuFragment;
import com.renvevik.fragments.MenuFragment_MembersInjector;
import com.renvevik.fragments.NewFontSizeFragment;
import com.renvevik.fragments.NewRegisterFragment;
import com.renvevik.fragments.NewRegisterFragment_MembersInjector;
import com.renvevik.fragments.NewSectionFragment;
import com.renvevik.fragments.NewSectionFragment_MembersInjector;
import com.renvevik.fragments.NewSettingsFragment;
import com.renvevik.fragments.NotificationsFragment;
import com.renvevik.fragments.PasswordLoginFragment;
import com.renvevik.fragments.PasswordLoginFragment_MembersInjector;
import com.renvevik.fragments.PhoneConfirmationFragment;
import com.renvevik.fragments.PhoneConfirmationFragment_MembersInjector;
import com.renvevik.fragments.PreLoginFragment;
import com.renvevik.fragments.PreLoginFragment_MembersInjector;
import com.renvevik.fragments.PurchaseFragment;
import com.renvevik.fragments.PurchaseFragment_MembersInjector;
import com.renvevik.fragments.ReadingListFragment;
import com.renvevik.fragments.ReadingListFragment_MembersInjector;
import com.renvevik.fragments.SectionPagerFragment;
import com.renvevik.fragments.SectionPagerFragment_MembersInjector;
import com.renvevik.fragments.SmsCodeFragment;
import com.renvevik.fragments.SmsCodeFragment_MembersInjector;
import com.renvevik.fragments.SmsLoginFragment;
import com.renvevik.fragments.StaticArticleFragment;
import com.renvevik.fragments.StaticArticleFragment_MembersInjector;
import com.renvevik.fragments.dialog.AdvertisingPermissionsDialog;
import com.renvevik.fragments.dialog.AdvertisingPermissionsDialog_MembersInjector;
import com.renvevik.fragments.dialog.DarkModePopUp;
import com.renvevik.fragments.dialog.DarkModePopUp_MembersInjector;
import com.renvevik.fragments.dialog.DefaultArticlePaywallDialog;
import com.renvevik.fragments.dialog.DefaultArticlePaywallDialog_MembersInjector;
import com.renvevik.fragments.dialog.MaxReadingListDialog;
import com.renvevik.fragments.dialog.MaxReadingListDialog_MembersInjector;
import com.renvevik.fragments.dialog.OfferDialog;
import com.renvevik.fragments.dialog.OfferDialog_MembersInjector;
import com.renvevik.fragments.dialog.ParamsArticlePaywallDialog;
import com.renvevik.fragments.dialog.ParamsArticlePaywallDialog_MembersInjector;
import com.renvevik.fragments.dialog.PodcastPlayer;
import com.renvevik.fragments.dialog.PodcastPlayer_MembersInjector;
import com.renvevik.fragments.dialog.SaveArticleDialog;
import com.renvevik.fragments.dialog.SaveArticleDialog_MembersInjector;
import com.renvevik.fragments.dialog.ShareArticleDialog;
import com.renvevik.fragments.dialog.ShareArticleDialog_MembersInjector;
import com.renvevik.fragments.dialog.SpecialOfferDialog;
import com.renvevik.fragments.dialog.SpecialOfferDialog_MembersInjector;
import com.renvevik.viewmodel.AudioViewModel;
import com.renvevik.viewmodel.AudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.AudioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.AudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.AuthorViewModel;
import com.renvevik.viewmodel.AuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.AuthorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.AuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.GiftViewModel;
import com.renvevik.viewmodel.GiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.GiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.GiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.LaunchViewModel;
import com.renvevik.viewmodel.LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.LaunchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.LoginViewModel;
import com.renvevik.viewmodel.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.MenuViewModel;
import com.renvevik.viewmodel.MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.NotificationsViewModel;
import com.renvevik.viewmodel.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.PopUpViewModel;
import com.renvevik.viewmodel.PopUpViewModel_Factory;
import com.renvevik.viewmodel.PopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.PopUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.PopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.PopUpViewModel_MembersInjector;
import com.renvevik.viewmodel.ReadingListViewModel;
import com.renvevik.viewmodel.ReadingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.ReadingListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.ReadingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.RegisterViewModel;
import com.renvevik.viewmodel.RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.ResubscribeViewModel;
import com.renvevik.viewmodel.ResubscribeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.ResubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.ResubscribeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.SearchViewModel;
import com.renvevik.viewmodel.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.SectionViewModel;
import com.renvevik.viewmodel.SectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.SectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.SectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.SettingsViewModel;
import com.renvevik.viewmodel.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.renvevik.viewmodel.SpecialOfferViewModel;
import com.renvevik.viewmodel.SpecialOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.renvevik.viewmodel.SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory;
import com.renvevik.viewmodel.SpecialOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import di.module.NetworkModule;
import di.module.NetworkModule_ProvideRetrofitForGiftFactory;
import di.module.NetworkModule_ProvideRetrofitForHomepageBsTestFactory;
import di.module.NetworkModule_ProvideRetrofitForHomepageFactory;
import di.module.NetworkModule_ProvideRetrofitForHomepageStageFactory;
import di.module.NetworkModule_ProvideRetrofitForPurchasesFactory;
import di.module.NetworkModule_ProvideRetrofitForPurchasesStageFactory;
import di.module.NetworkModule_ProvideRetrofitForServicesFactory;
import di.module.NetworkModule_ProvideRetrofitForServicesStageWithLoggingFactory;
import di.module.NetworkModule_ProvideRetrofitForServicesWithLoggingFactory;
import di.module.NetworkModule_ProvideRetrofitWithKibanaHeaderFactory;
import di.module.NetworkModule_ProvideRetrofitWithSsoHeaderFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.MediaType;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The outer class is the singleton-scope component. Its private fields are the app-wide providers,
 * and its nested classes are the narrower scopes, each constructed with a reference back to this
 * instance. Obtain it only through builder().build(), which insists on an
 * ApplicationContextModule; two separate builds would give two independent sets of so-called
 * singletons.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNewObradexApplication_HiltComponents_SingletonC extends NewObradexApplication_HiltComponents.SingletonC {
  // Supplies the Application and Context passed into most factory methods below. Child scopes read
  // it as singletonC.applicationContextModule, so it must be set before any provider's get() runs,
  // which the constructor guarantees.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference handed to every SwitchingProvider and child builder so they can reach the
  // provider fields. It is assigned first in the constructor, before initialize() creates the
  // providers that capture it.
  private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

  // Each provider field below is assigned exactly once, in initialize(). All except
  // bindingCBuilderProvider are DoubleCheck wrappers: the first get() runs the factory method and
  // every later get() returns that same object.
  private Provider<NewPreferencesManager> newPreferencesManagerProvider;

  private Provider<FirebaseManager> firebaseManagerProvider;

  private Provider<Json> provideJsonProvider;

  private Provider<MediaType> provideMediaTypeProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  // Several fields share the Retrofit type and differ only by field and SwitchingProvider id. This
  // one is id 5, and only purchaseApi() reads it; mixing up two Retrofit fields would still
  // compile but would point an API at the wrong client.
  private Provider<Retrofit> provideRetrofitForPurchasesProvider;

  private Provider<PurchaseApi> providePurchaseApiProvider;

  private Provider<Retrofit> provideRetrofitForPurchasesStageProvider;

  private Provider<PurchaseStageApi> providePurchaseStageApiProvider;

  // Cached at id 2. Its first get() also forces the preferences, Firebase, purchase API and logger
  // API chains into existence, because billingClientObserver() asks for all of them.
  private Provider<BillingClientObserver> billingClientObserverProvider;

  private Provider<Retrofit> provideRetrofitWithKibanaHeaderProvider;

  private Provider<LoggerApi> provideLoggerApiProvider;

  // Not wrapped in DoubleCheck, so each get() returns a new BindingCBuilder and each builder makes
  // a new BindingCImpl. The application instance receives this provider itself, not a built value.
  private Provider<NewObradexApplication_HiltComponents.BindingC.Builder> bindingCBuilderProvider;

  // Shared AnalyticsHub. Almost every fragment, dialog and activity injection in this class reads
  // it, as do ArticleBindingAdapter, UrlHandler, PromotionBindingAdapter and UserRepository.
  private Provider<AnalyticsHub> analyticsHubProvider;

  private Provider<ArticleBindingAdapter> articleBindingAdapterProvider;

  private Provider<Retrofit> provideRetrofitForServicesProvider;

  private Provider<AnalyticsApi> provideAnalyticsApiProvider;

  // Homepage client at id 19. AuthorApi, AuthorBsApi and ConfigurationApi are all created from
  // this one Retrofit instance.
  private Provider<Retrofit> provideRetrofitForHomepageProvider;

  private Provider<AuthorApi> provideAuthorApiProvider;

  private Provider<AuthorBsApi> provideAuthorBsApiProvider;

  private Provider<PersonalizationApi> providePersonalizationApiProvider;

  private Provider<Retrofit> provideRetrofitForGiftProvider;

  private Provider<ConfigurationApi> provideConfigurationApiProvider;

  private Provider<ConfigurationBsApi> provideConfigurationBsApiProvider;

  // The BsTest client at id 25 backs both ConfigurationBsApi and SectionBsApi.
  private Provider<Retrofit> provideRetrofitForHomepageBsTestProvider;

  private Provider<ConfigurationStageApi> provideConfigurationStageApiProvider;

  // The homepage-stage client at id 27 backs both ConfigurationStageApi and SectionStageApi.
  private Provider<Retrofit> provideRetrofitForHomepageStageProvider;

  private Provider<AccountApi> provideAccountApiProvider;

  private Provider<Retrofit> provideRetrofitForServicesWithLoggingProvider;

  private Provider<AccountStageApi> provideAccountStageApiProvider;

  private Provider<Retrofit> provideRetrofitForServicesStageWithLoggingProvider;

  private Provider<SectionDao> provideSectionDaoProvider;

  // One cached AppDatabase (id 33) backs both DAO providers, so TopSectionsDao and SectionDao
  // always come from the same database object.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<TopSectionsDao> provideTopSectionDaoProvider;

  private Provider<ReadingListApi> provideReadingListApiProvider;

  private Provider<Retrofit> provideRetrofitWithSsoHeaderProvider;

  private Provider<SectionStageApi> provideSectionStageApiProvider;

  private Provider<SectionBsApi> provideSectionBsApiProvider;

  // Builds nothing eagerly. The constructor only stores the module and creates lazy providers, so
  // no network client or database exists until some injection calls get().
  private DaggerNewObradexApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.singletonC = this;
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating the component; the returned Builder must receive an
  // ApplicationContextModule before build().
  public static Builder builder() {
    return new Builder();
  }

  // Reached only through provider id 1, so the app holds one NewPreferencesManager built from the
  // Application. Activities, fragments, view models and repositories all share it.
  private NewPreferencesManager newPreferencesManager() {
    return new NewPreferencesManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Reached only through provider id 3, so a single FirebaseManager built from the Application is
  // shared by every injection site.
  private FirebaseManager firebaseManager() {
    return new FirebaseManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Combines the cached Json (id 7) and MediaType (id 8) into one converter factory. The result is
  // cached at id 6 and reused by every Retrofit builder here except namedRetrofit6, which is not
  // given it.
  private Converter.Factory converterFactory() {
    return CommonNetworkModule_ProvideConverterFactoryFactory.provideConverterFactory(provideJsonProvider.get(), provideMediaTypeProvider.get());
  }

  // Purchases client built from the shared converter factory and logging interceptor (id 9). It is
  // cached at id 5, so this method runs once per component.
  private Retrofit namedRetrofit() {
    return NetworkModule_ProvideRetrofitForPurchasesFactory.provideRetrofitForPurchases(provideConverterFactoryProvider.get(), provideHttpLoggingInterceptorProvider.get());
  }

  // Creates PurchaseApi from the purchases client. Cached at id 4; its only reader here is
  // subscriptionRepository().
  private PurchaseApi purchaseApi() {
    return CommonNetworkModule_ProvidePurchaseApiFactory.providePurchaseApi(provideRetrofitForPurchasesProvider.get());
  }

  // Purchases-stage client, with the same inputs as namedRetrofit() but a different module method.
  // Cached at id 11.
  private Retrofit namedRetrofit2() {
    return NetworkModule_ProvideRetrofitForPurchasesStageFactory.provideRetrofitForPurchasesStage(provideConverterFactoryProvider.get(), provideHttpLoggingInterceptorProvider.get());
  }

  // Creates PurchaseStageApi from the purchases-stage client. Cached at id 10.
  private PurchaseStageApi purchaseStageApi() {
    return CommonNetworkModule_ProvidePurchaseStageApiFactory.providePurchaseStageApi(provideRetrofitForPurchasesStageProvider.get());
  }

  // Has no provider field, so every call creates a new repository. Its only caller here is
  // billingClientObserver(), which runs once because id 2 caches the observer, so in practice one
  // repository exists. Both purchase APIs and the shared preferences go into it.
  private SubscriptionRepository subscriptionRepository() {
    return new SubscriptionRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), providePurchaseApiProvider.get(), providePurchaseStageApiProvider.get(), newPreferencesManagerProvider.get());
  }

  // Trace of the first billingClientObserverProvider.get(): id 2 lands here; preferences (id 1)
  // and Firebase (id 3) are built; subscriptionRepository() pulls id 4, then id 5, then the
  // converter at id 6 (built from ids 7 and 8) and the logging interceptor at id 9, and then the
  // same for the stage API via ids 10 and 11; finally logger() pulls id 12, then 13, then a new
  // KibanaInterceptor.
  private BillingClientObserver billingClientObserver() {
    return new BillingClientObserver(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), newPreferencesManagerProvider.get(), firebaseManagerProvider.get(), subscriptionRepository(), logger());
  }

  // Gives this client the shared converter and a new KibanaInterceptor built from the Context.
  // Because id 13 caches the Retrofit, the interceptor is created once.
  private Retrofit namedRetrofit3() {
    return NetworkModule_ProvideRetrofitWithKibanaHeaderFactory.provideRetrofitWithKibanaHeader(provideConverterFactoryProvider.get(), kibanaInterceptor());
  }

  // Creates LoggerApi from the KibanaInterceptor client. Cached at id 12 and shared by every
  // LoggerRepository, even though each Logger is new.
  private LoggerApi loggerApi() {
    return CommonNetworkModule_ProvideLoggerApiFactory.provideLoggerApi(provideRetrofitWithKibanaHeaderProvider.get());
  }

  // Builds a new UrlHandler here, while both the adapter and that handler receive the cached
  // AnalyticsHub. The adapter itself is cached at id 14, so this runs once.
  private ArticleBindingAdapter articleBindingAdapter() {
    return new ArticleBindingAdapter(urlHandler(), analyticsHubProvider.get());
  }

  // Gets the application Context rather than the Application. The AnalyticsRepository is built
  // fresh here, but since id 15 caches the hub, only one repository is ever made through this
  // path.
  private AnalyticsHub analyticsHub() {
    return new AnalyticsHub(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), analyticsRepository(), newPreferencesManagerProvider.get());
  }

  // Wraps the cached AnalyticsApi (id 16). No provider field exists for this repository, so a
  // second caller would get a separate instance.
  private AnalyticsRepository analyticsRepository() {
    return new AnalyticsRepository(provideAnalyticsApiProvider.get());
  }

  // Services client built with the converter only, without the logging interceptor. Cached at id
  // 17 and read only by analyticsApi().
  private Retrofit namedRetrofit4() {
    return NetworkModule_ProvideRetrofitForServicesFactory.provideRetrofitForServices(provideConverterFactoryProvider.get());
  }

  // Creates AnalyticsApi from the services client. Cached at id 16.
  private AnalyticsApi analyticsApi() {
    return CommonNetworkModule_ProvideAnalyticsApiFactory.provideAnalyticsApi(provideRetrofitForServicesProvider.get());
  }

  // Homepage client built with the converter only. Cached at id 19 and shared by the author and
  // configuration APIs.
  private Retrofit namedRetrofit5() {
    return NetworkModule_ProvideRetrofitForHomepageFactory.provideRetrofitForHomepage(provideConverterFactoryProvider.get());
  }

  // Creates AuthorApi from the homepage client (id 19). Cached at id 18.
  private AuthorApi authorApi() {
    return CommonNetworkModule_ProvideAuthorApiFactory.provideAuthorApi(provideRetrofitForHomepageProvider.get());
  }

  // Also built from the homepage client (id 19), not from the BsTest client. Cached at id 20.
  private AuthorBsApi authorBsApi() {
    return CommonNetworkModule_ProvideAuthorBsApiFactory.provideAuthorBsApi(provideRetrofitForHomepageProvider.get());
  }

  // Built from the gift client (id 22). Cached at id 21 and read by both OfferRepository and
  // SectionRepository.
  private PersonalizationApi personalizationApi() {
    return CommonNetworkModule_ProvidePersonalizationApiFactory.providePersonalizationApi(provideRetrofitForGiftProvider.get());
  }

  // The only Retrofit here that gets the logging interceptor without the shared converter factory.
  // Cached at id 22.
  private Retrofit namedRetrofit6() {
    return NetworkModule_ProvideRetrofitForGiftFactory.provideRetrofitForGift(provideHttpLoggingInterceptorProvider.get());
  }

  // Creates ConfigurationApi from the homepage client (id 19). Cached at id 23.
  private ConfigurationApi configurationApi() {
    return CommonNetworkModule_ProvideConfigurationApiFactory.provideConfigurationApi(provideRetrofitForHomepageProvider.get());
  }

  // Built from the BsTest client (id 25). Cached at id 24.
  private ConfigurationBsApi configurationBsApi() {
    return CommonNetworkModule_ProvideConfigurationBsApiFactory.provideConfigurationBsApi(provideRetrofitForHomepageBsTestProvider.get());
  }

  // BsTest client built with the converter only. Cached at id 25.
  private Retrofit namedRetrofit7() {
    return NetworkModule_ProvideRetrofitForHomepageBsTestFactory.provideRetrofitForHomepageBsTest(provideConverterFactoryProvider.get());
  }

  // Built from the homepage-stage client (id 27). Cached at id 26.
  private ConfigurationStageApi configurationStageApi() {
    return CommonNetworkModule_ProvideConfigurationStageApiFactory.provideConfigurationStageApi(provideRetrofitForHomepageStageProvider.get());
  }

  // Homepage-stage client built with the converter only. Cached at id 27.
  private Retrofit namedRetrofit8() {
    return NetworkModule_ProvideRetrofitForHomepageStageFactory.provideRetrofitForHomepageStage(provideConverterFactoryProvider.get());
  }

  // Built from the services-with-logging client (id 29). Cached at id 28 and passed into each
  // UserRepository.
  private AccountApi accountApi() {
    return CommonNetworkModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofitForServicesWithLoggingProvider.get());
  }

  // Services client that also gets the logging interceptor. Cached at id 29.
  private Retrofit namedRetrofit9() {
    return NetworkModule_ProvideRetrofitForServicesWithLoggingFactory.provideRetrofitForServicesWithLogging(provideConverterFactoryProvider.get(), provideHttpLoggingInterceptorProvider.get());
  }

  // Built from the services-stage-with-logging client (id 31). Cached at id 30.
  private AccountStageApi accountStageApi() {
    return CommonNetworkModule_ProvideAccountStageApiFactory.provideAccountStageApi(provideRetrofitForServicesStageWithLoggingProvider.get());
  }

  // Stage variant of namedRetrofit9(), with the same two inputs. Cached at id 31.
  private Retrofit namedRetrofit10() {
    return NetworkModule_ProvideRetrofitForServicesStageWithLoggingFactory.provideRetrofitForServicesStageWithLogging(provideConverterFactoryProvider.get(), provideHttpLoggingInterceptorProvider.get());
  }

  // Gets the application Context. Cached at id 33, so one AppDatabase backs every DAO; it is first
  // built when either DAO is first requested.
  private AppDatabase appDatabase() {
    return DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Reads the cached database, so the first call opens it. Cached at id 32.
  private TopSectionsDao topSectionsDao() {
    return DatabaseModule_ProvideTopSectionDaoFactory.provideTopSectionDao(provideAppDatabaseProvider.get());
  }

  // Built from the SSO-header client (id 35). Cached at id 34 and read only by
  // ReadingListRepository.
  private ReadingListApi readingListApi() {
    return CommonNetworkModule_ProvideReadingListApiFactory.provideReadingListApi(provideRetrofitWithSsoHeaderProvider.get());
  }

  // Creates a new SsoInterceptor on each call, but id 35 caches the Retrofit, so one interceptor
  // serves all reading-list requests.
  private Retrofit namedRetrofit11() {
    return NetworkModule_ProvideRetrofitWithSsoHeaderFactory.provideRetrofitWithSsoHeader(provideConverterFactoryProvider.get(), new SsoInterceptor());
  }

  // Built from the homepage-stage client (id 27), which it shares with ConfigurationStageApi.
  // Cached at id 36.
  private SectionStageApi sectionStageApi() {
    return CommonNetworkModule_ProvideSectionStageApiFactory.provideSectionStageApi(provideRetrofitForHomepageStageProvider.get());
  }

  // Built from the BsTest client (id 25), which it shares with ConfigurationBsApi. Cached at id
  // 37.
  private SectionBsApi sectionBsApi() {
    return CommonNetworkModule_ProvideSectionBsApiFactory.provideSectionBsApi(provideRetrofitForHomepageBsTestProvider.get());
  }

  // Shares the cached database with topSectionsDao(). Cached at id 38.
  private SectionDao sectionDao() {
    return DatabaseModule_ProvideSectionDaoFactory.provideSectionDao(provideAppDatabaseProvider.get());
  }

  // Creating a provider builds nothing. A SwitchingProvider only stores singletonC and an id, and
  // get() reads singletonC's fields when it is called. So the statement order here does not
  // matter, but every field must be assigned before the first get(). Each id must match its case
  // in SwitchingProvider.get(): a wrong id still compiles and fails only later, with a
  // ClassCastException where the value is used.
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.newPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<NewPreferencesManager>(singletonC, 1));
    this.firebaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseManager>(singletonC, 3));
    this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonC, 7));
    this.provideMediaTypeProvider = DoubleCheck.provider(new SwitchingProvider<MediaType>(singletonC, 8));
    this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonC, 6));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 9));
    this.provideRetrofitForPurchasesProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 5));
    this.providePurchaseApiProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseApi>(singletonC, 4));
    this.provideRetrofitForPurchasesStageProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 11));
    this.providePurchaseStageApiProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseStageApi>(singletonC, 10));
    this.billingClientObserverProvider = DoubleCheck.provider(new SwitchingProvider<BillingClientObserver>(singletonC, 2));
    this.provideRetrofitWithKibanaHeaderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 13));
    this.provideLoggerApiProvider = DoubleCheck.provider(new SwitchingProvider<LoggerApi>(singletonC, 12));
    // Deliberately left unwrapped, so that each get() yields a fresh BindingCBuilder.
    this.bindingCBuilderProvider = new SwitchingProvider<>(singletonC, 0);
    this.analyticsHubProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsHub>(singletonC, 15));
    this.articleBindingAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ArticleBindingAdapter>(singletonC, 14));
    this.provideRetrofitForServicesProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 17));
    this.provideAnalyticsApiProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsApi>(singletonC, 16));
    this.provideRetrofitForHomepageProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 19));
    this.provideAuthorApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthorApi>(singletonC, 18));
    this.provideAuthorBsApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthorBsApi>(singletonC, 20));
    this.provideRetrofitForGiftProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 22));
    this.providePersonalizationApiProvider = DoubleCheck.provider(new SwitchingProvider<PersonalizationApi>(singletonC, 21));
    this.provideConfigurationApiProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationApi>(singletonC, 23));
    this.provideRetrofitForHomepageBsTestProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 25));
    this.provideConfigurationBsApiProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationBsApi>(singletonC, 24));
    this.provideRetrofitForHomepageStageProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 27));
    this.provideConfigurationStageApiProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationStageApi>(singletonC, 26));
    this.provideRetrofitForServicesWithLoggingProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 29));
    this.provideAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonC, 28));
    this.provideRetrofitForServicesStageWithLoggingProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 31));
    this.provideAccountStageApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountStageApi>(singletonC, 30));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 33));
    this.provideTopSectionDaoProvider = DoubleCheck.provider(new SwitchingProvider<TopSectionsDao>(singletonC, 32));
    this.provideRetrofitWithSsoHeaderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 35));
    this.provideReadingListApiProvider = DoubleCheck.provider(new SwitchingProvider<ReadingListApi>(singletonC, 34));
    this.provideSectionStageApiProvider = DoubleCheck.provider(new SwitchingProvider<SectionStageApi>(singletonC, 36));
    this.provideSectionBsApiProvider = DoubleCheck.provider(new SwitchingProvider<SectionBsApi>(singletonC, 37));
    this.provideSectionDaoProvider = DoubleCheck.provider(new SwitchingProvider<SectionDao>(singletonC, 38));
  }

  // Hands the application object to the private injector, which sets its four injected members
  // from the singleton providers.
  @Override
  public void injectNewObradexApplication(NewObradexApplication newObradexApplication) {
    injectNewObradexApplication2(newObradexApplication);
  }

  /**
   * No module contributes to the set, so the fragment getContext() fix stays enabled.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  // Returns a new builder on every call. Each build() produces a separate ActivityRetainedCImpl
  // with its own lifecycle, all sharing this singleton.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a new builder whose services resolve straight against this singleton; there is no
  // retained or activity parent in between.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Preferences are fetched before the billing observer, so when billingClientObserver() asks for
  // them again it gets the cached instance. The binding-component provider is passed as a raw
  // Provider, so its element type is not checked at this call, and each get() on it builds a new
  // BindingCBuilder.
  private NewObradexApplication injectNewObradexApplication2(NewObradexApplication instance) {
    NewObradexApplication_MembersInjector.injectBindingComponentProvider(instance, (Provider) bindingCBuilderProvider);
    NewObradexApplication_MembersInjector.injectPreferences(instance, newPreferencesManagerProvider.get());
    NewObradexApplication_MembersInjector.injectBillingClient(instance, billingClientObserverProvider.get());
    NewObradexApplication_MembersInjector.injectFirebaseManager(instance, firebaseManagerProvider.get());
    return instance;
  }

  // Has no provider field, so every call makes a new interceptor from the Context. Its only caller
  // is namedRetrofit3(), which runs once.
  private KibanaInterceptor kibanaInterceptor() {
    return new KibanaInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Each call creates a new Logger around a new LoggerRepository. billingClientObserver(),
  // userRepository() and readingListRepository() therefore each get their own Logger, while all of
  // them share the cached LoggerApi and preferences.
  private Logger logger() {
    return new Logger(loggerRepository());
  }

  // Combines the Context, the cached LoggerApi (id 12) and the cached preferences. A new
  // repository is made on every call.
  private LoggerRepository loggerRepository() {
    return new LoggerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideLoggerApiProvider.get(), newPreferencesManagerProvider.get());
  }

  // Not cached: each ArticleFragment injection gets its own UrlHandler, separate from the one held
  // by ArticleBindingAdapter. All of them share the cached AnalyticsHub.
  private UrlHandler urlHandler() {
    return new UrlHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), analyticsHubProvider.get());
  }

  // Accepts one real input, the ApplicationContextModule. The three other module setters only
  // check for null.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, immediately, instead of failing later at
     * build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Throws NullPointerException on null; otherwise the instance is dropped, because the
      // component calls the module's static provide methods.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder commonNetworkModule(CommonNetworkModule commonNetworkModule) {
      Preconditions.checkNotNull(commonNetworkModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule() was never called. Each call
     * constructs a new component with its own fresh set of cached providers.
     */
    public NewObradexApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerNewObradexApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Carries the whole parent chain (singleton, retained, activity, fragment) so the component it
  // builds can reach every wider scope.
  private static final class ViewWithFragmentCBuilder implements NewObradexApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at once with NullPointerException; build() then checks that view() was called
      // at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewObradexApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if no View was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Created from ActivityCImpl.viewComponentBuilder(), so its chain ends at the activity and has
  // no fragment parent.
  private static final class ViewCBuilder implements NewObradexApplication_HiltComponents.ViewC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewObradexApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if no View was supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // build() throws IllegalStateException unless a non-null SavedStateHandle and ViewModelLifecycle
  // were supplied first.
  private static final class ViewModelCBuilder implements NewObradexApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here with NullPointerException, before build() runs its own
      // check.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NewObradexApplication_HiltComponents.ViewModelC build() {
      // Both checks must pass, in this order. A missing handle is reported before a missing
      // lifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Built by ActivityRetainedCImpl, so every activity component it produces shares that retained
  // component and its view-model building.
  private static final class ActivityCBuilder implements NewObradexApplication_HiltComponents.ActivityC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NewObradexApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // The only parent is the singleton, so a service sees app-wide bindings and nothing activity- or
  // fragment-scoped.
  private static final class ServiceCBuilder implements NewObradexApplication_HiltComponents.ServiceC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NewObradexApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Keeps references to all four parent scopes and has no provider or inject method of its own.
  // Anything a view inside a fragment needs therefore comes from those parents.
  private static final class ViewWithFragmentCImpl extends NewObradexApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Caches nothing of its own. Each inject method reads the singleton providers directly, so two
  // fragments receive the same shared AnalyticsHub, preferences and billing observer.
  private static final class FragmentCImpl extends NewObradexApplication_HiltComponents.FragmentC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Passes this fragment component as the parent, so views inside the fragment can reach
     * fragment, activity, retained and singleton scopes.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Delegates to the host activity, so a fragment's Hilt view models use the same key set and
     * the same retained component as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAdvertisingPermissionsDialog(AdvertisingPermissionsDialog advertisingPermissionsDialog) {
      injectAdvertisingPermissionsDialog2(advertisingPermissionsDialog);
    }

    @Override
    public void injectAlgoliaSearchFragment(AlgoliaSearchFragment algoliaSearchFragment) {
      injectAlgoliaSearchFragment2(algoliaSearchFragment);
    }

    @Override
    public void injectArticleFragment(ArticleFragment articleFragment) {
      injectArticleFragment2(articleFragment);
    }

    @Override
    public void injectArticlePagerFragment(ArticlePagerFragment articlePagerFragment) {
      injectArticlePagerFragment2(articlePagerFragment);
    }

    @Override
    public void injectAuthorDetailFragment(AuthorDetailFragment authorDetailFragment) {
      injectAuthorDetailFragment2(authorDetailFragment);
    }

    @Override
    public void injectDarkModeFragment(DarkModeFragment darkModeFragment) {
      injectDarkModeFragment2(darkModeFragment);
    }

    @Override
    public void injectDarkModePopUp(DarkModePopUp darkModePopUp) {
      injectDarkModePopUp2(darkModePopUp);
    }

    @Override
    public void injectDefaultArticlePaywallDialog(DefaultArticlePaywallDialog defaultArticlePaywallDialog) {
      injectDefaultArticlePaywallDialog2(defaultArticlePaywallDialog);
    }

    @Override
    public void injectGiftBottomSheet(GiftBottomSheet giftBottomSheet) {
      injectGiftBottomSheet2(giftBottomSheet);
    }

    /**
     * HapticTouchFragment has no injected members, so this returns without setting anything.
     */
    @Override
    public void injectHapticTouchFragment(HapticTouchFragment hapticTouchFragment) {
    }

    @Override
    public void injectMainLoginFragment(MainLoginFragment mainLoginFragment) {
      injectMainLoginFragment2(mainLoginFragment);
    }

    @Override
    public void injectMaxReadingListDialog(MaxReadingListDialog maxReadingListDialog) {
      injectMaxReadingListDialog2(maxReadingListDialog);
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      injectMenuFragment2(menuFragment);
    }

    /**
     * NewFontSizeFragment has no injected members, so nothing is set here.
     */
    @Override
    public void injectNewFontSizeFragment(NewFontSizeFragment newFontSizeFragment) {
    }

    @Override
    public void injectNewRegisterFragment(NewRegisterFragment newRegisterFragment) {
      injectNewRegisterFragment2(newRegisterFragment);
    }

    @Override
    public void injectNewSectionFragment(NewSectionFragment newSectionFragment) {
      injectNewSectionFragment2(newSectionFragment);
    }

    /**
     * NewSettingsFragment has no injected members, so nothing is set here.
     */
    @Override
    public void injectNewSettingsFragment(NewSettingsFragment newSettingsFragment) {
    }

    /**
     * NotificationsFragment has no injected members, so nothing is set here.
     */
    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectOfferDialog(OfferDialog offerDialog) {
      injectOfferDialog2(offerDialog);
    }

    @Override
    public void injectParamsArticlePaywallDialog(ParamsArticlePaywallDialog paramsArticlePaywallDialog) {
      injectParamsArticlePaywallDialog2(paramsArticlePaywallDialog);
    }

    @Override
    public void injectPasswordLoginFragment(PasswordLoginFragment passwordLoginFragment) {
      injectPasswordLoginFragment2(passwordLoginFragment);
    }

    @Override
    public void injectPhoneConfirmationFragment(PhoneConfirmationFragment phoneConfirmationFragment) {
      injectPhoneConfirmationFragment2(phoneConfirmationFragment);
    }

    @Override
    public void injectPodcastPlayer(PodcastPlayer podcastPlayer) {
      injectPodcastPlayer2(podcastPlayer);
    }

    @Override
    public void injectPreLoginFragment(PreLoginFragment preLoginFragment) {
      injectPreLoginFragment2(preLoginFragment);
    }

    @Override
    public void injectPurchaseFragment(PurchaseFragment purchaseFragment) {
      injectPurchaseFragment2(purchaseFragment);
    }

    @Override
    public void injectReadingListFragment(ReadingListFragment readingListFragment) {
      injectReadingListFragment2(readingListFragment);
    }

    @Override
    public void injectSaveArticleDialog(SaveArticleDialog saveArticleDialog) {
      injectSaveArticleDialog2(saveArticleDialog);
    }

    @Override
    public void injectSectionPagerFragment(SectionPagerFragment sectionPagerFragment) {
      injectSectionPagerFragment2(sectionPagerFragment);
    }

    @Override
    public void injectShareArticleDialog(ShareArticleDialog shareArticleDialog) {
      injectShareArticleDialog2(shareArticleDialog);
    }

    @Override
    public void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment) {
      injectSmsCodeFragment2(smsCodeFragment);
    }

    /**
     * SmsLoginFragment has no injected members, so nothing is set here.
     */
    @Override
    public void injectSmsLoginFragment(SmsLoginFragment smsLoginFragment) {
    }

    @Override
    public void injectSpecialOfferDialog(SpecialOfferDialog specialOfferDialog) {
      injectSpecialOfferDialog2(specialOfferDialog);
    }

    @Override
    public void injectStaticArticleFragment(StaticArticleFragment staticArticleFragment) {
      injectStaticArticleFragment2(staticArticleFragment);
    }

    /**
     * Both values come from cached singleton providers, so this dialog shares them with every
     * other screen.
     */
    private AdvertisingPermissionsDialog injectAdvertisingPermissionsDialog2(AdvertisingPermissionsDialog instance) {
      AdvertisingPermissionsDialog_MembersInjector.injectPreferencesManager(instance, singletonC.newPreferencesManagerProvider.get());
      AdvertisingPermissionsDialog_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private AlgoliaSearchFragment injectAlgoliaSearchFragment2(AlgoliaSearchFragment instance) {
      AlgoliaSearchFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * The only fragment injection that calls urlHandler(), which builds a new UrlHandler per
     * ArticleFragment. The other three members are shared singletons.
     */
    private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
      ArticleFragment_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      ArticleFragment_MembersInjector.injectUrlHandler(instance, singletonC.urlHandler());
      ArticleFragment_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      ArticleFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Sets the same shared Firebase, preferences and analytics objects as ArticleFragment, but no
     * UrlHandler.
     */
    private ArticlePagerFragment injectArticlePagerFragment2(ArticlePagerFragment instance) {
      ArticlePagerFragment_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      ArticlePagerFragment_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      ArticlePagerFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private AuthorDetailFragment injectAuthorDetailFragment2(AuthorDetailFragment instance) {
      AuthorDetailFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private DarkModeFragment injectDarkModeFragment2(DarkModeFragment instance) {
      DarkModeFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      DarkModeFragment_MembersInjector.injectPreferencesManager(instance, singletonC.newPreferencesManagerProvider.get());
      return instance;
    }

    private DarkModePopUp injectDarkModePopUp2(DarkModePopUp instance) {
      DarkModePopUp_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private DefaultArticlePaywallDialog injectDefaultArticlePaywallDialog2(DefaultArticlePaywallDialog instance) {
      // The first injection of a paywall dialog can trigger the whole billing chain (purchase
      // clients, repositories, logger) if the app object has not already created it.
      DefaultArticlePaywallDialog_MembersInjector.injectBillingClient(instance, singletonC.billingClientObserverProvider.get());
      DefaultArticlePaywallDialog_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Shares the Firebase manager and the analytics hub with the rest of the app.
     */
    private GiftBottomSheet injectGiftBottomSheet2(GiftBottomSheet instance) {
      GiftBottomSheet_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      GiftBottomSheet_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private MainLoginFragment injectMainLoginFragment2(MainLoginFragment instance) {
      MainLoginFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private MaxReadingListDialog injectMaxReadingListDialog2(MaxReadingListDialog instance) {
      MaxReadingListDialog_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      MenuFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private NewRegisterFragment injectNewRegisterFragment2(NewRegisterFragment instance) {
      NewRegisterFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private NewSectionFragment injectNewSectionFragment2(NewSectionFragment instance) {
      NewSectionFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Sets the same billing observer instance the application and NewMainActivity received, so
     * purchase state is held in one object.
     */
    private OfferDialog injectOfferDialog2(OfferDialog instance) {
      OfferDialog_MembersInjector.injectBillingClient(instance, singletonC.billingClientObserverProvider.get());
      OfferDialog_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      OfferDialog_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Sets four shared singletons; the billing observer is the same one the application holds.
     */
    private ParamsArticlePaywallDialog injectParamsArticlePaywallDialog2(ParamsArticlePaywallDialog instance) {
      ParamsArticlePaywallDialog_MembersInjector.injectBillingClient(instance, singletonC.billingClientObserverProvider.get());
      ParamsArticlePaywallDialog_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      ParamsArticlePaywallDialog_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      ParamsArticlePaywallDialog_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private PasswordLoginFragment injectPasswordLoginFragment2(PasswordLoginFragment instance) {
      PasswordLoginFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private PhoneConfirmationFragment injectPhoneConfirmationFragment2(PhoneConfirmationFragment instance) {
      PhoneConfirmationFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private PodcastPlayer injectPodcastPlayer2(PodcastPlayer instance) {
      PodcastPlayer_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private PreLoginFragment injectPreLoginFragment2(PreLoginFragment instance) {
      PreLoginFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Four members, all from cached providers; the order of these calls has no effect on which
     * instances are passed.
     */
    private PurchaseFragment injectPurchaseFragment2(PurchaseFragment instance) {
      PurchaseFragment_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      PurchaseFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      PurchaseFragment_MembersInjector.injectBillingClient(instance, singletonC.billingClientObserverProvider.get());
      PurchaseFragment_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      return instance;
    }

    private ReadingListFragment injectReadingListFragment2(ReadingListFragment instance) {
      ReadingListFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private SaveArticleDialog injectSaveArticleDialog2(SaveArticleDialog instance) {
      SaveArticleDialog_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    private SectionPagerFragment injectSectionPagerFragment2(SectionPagerFragment instance) {
      SectionPagerFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Only the preferences member is set; this dialog receives no analytics hub.
     */
    private ShareArticleDialog injectShareArticleDialog2(ShareArticleDialog instance) {
      ShareArticleDialog_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      return instance;
    }

    private SmsCodeFragment injectSmsCodeFragment2(SmsCodeFragment instance) {
      SmsCodeFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Sets the same billing, Firebase and analytics singletons as OfferDialog.
     */
    private SpecialOfferDialog injectSpecialOfferDialog2(SpecialOfferDialog instance) {
      SpecialOfferDialog_MembersInjector.injectBillingClient(instance, singletonC.billingClientObserverProvider.get());
      SpecialOfferDialog_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      SpecialOfferDialog_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Same three singletons as ArticlePagerFragment.
     */
    private StaticArticleFragment injectStaticArticleFragment2(StaticArticleFragment instance) {
      StaticArticleFragment_MembersInjector.injectFirebaseManager(instance, singletonC.firebaseManagerProvider.get());
      StaticArticleFragment_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      StaticArticleFragment_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }
  }

  // Holds the singleton and the retained component. ViewModel building goes through the retained
  // component, so view models are tied to it rather than to this activity instance.
  private static final class ActivityCImpl extends NewObradexApplication_HiltComponents.ActivityC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call builds a new factory from a fresh key map and a fresh ViewModelCBuilder bound to
     * this activity's retained component. That retained component is what Hilt keeps across
     * configuration changes.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Keys are class-name strings wrapped by LazyClassKeyMap, which is queried by Class; each
     * value is the Boolean from that view model's key module.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // This key map and the map in ViewModelCImpl.getHiltViewModelMap must list the same 15
      // ViewModels. The key map decides which ViewModel classes the factory handles, and the map
      // supplies how to build them. A class added to one but not the other fails only when that
      // ViewModel is first requested. Two equal keys make build() throw IllegalArgumentException.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(15).put(AudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AudioViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(AuthorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(GiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LaunchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PopUpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ReadingListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReadingListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ResubscribeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SpecialOfferViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SpecialOfferViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build());
    }

    /**
     * A new builder on every call, tied to the same retained component as
     * getHiltInternalFactoryFactory().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * A new builder on every call; each fragment gets its own FragmentCImpl with this activity as
     * parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A new builder for views attached directly to this activity.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * LaunchActivity has no injected members, so this returns without setting anything. It goes
     * through the activity component for its Hilt view models only.
     */
    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
    }

    // LoginActivity has no injected fields; its base only needs the activity component to be a
    // LoginActivityInjector.
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    /**
     * Hands the activity to the private injector, which sets its three shared members.
     */
    @Override
    public void injectNewMainActivity(NewMainActivity newMainActivity) {
      injectNewMainActivity2(newMainActivity);
    }

    /**
     * The billing observer is fetched first; if it does not exist yet, its construction also
     * creates the preferences and analytics-independent chains, and the later gets return those
     * cached instances.
     */
    private NewMainActivity injectNewMainActivity2(NewMainActivity instance) {
      NewMainActivity_MembersInjector.injectBillingClient(instance, singletonC.billingClientObserverProvider.get());
      NewMainActivity_MembersInjector.injectPreferences(instance, singletonC.newPreferencesManagerProvider.get());
      NewMainActivity_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }
  }

  // Keeps its parents and has no bindings of its own, so views resolve everything through the
  // activity, retained and singleton scopes.
  private static final class ViewCImpl extends NewObradexApplication_HiltComponents.ViewC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One instance is made per ViewModel creation. Its providers rebuild on each get(), and only the
  // singleton providers it reads are shared.
  private static final class ViewModelCImpl extends NewObradexApplication_HiltComponents.ViewModelC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These fields are bare SwitchingProviders, not DoubleCheck wrappers, so every get() builds a
     * new ViewModel. Keeping one instance per owner is left to the ViewModel store that calls this
     * component.
     */
    private Provider<AudioViewModel> audioViewModelProvider;

    private Provider<AuthorViewModel> authorViewModelProvider;

    private Provider<GiftViewModel> giftViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PopUpViewModel> popUpViewModelProvider;

    private Provider<ReadingListViewModel> readingListViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResubscribeViewModel> resubscribeViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SectionViewModel> sectionViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SpecialOfferViewModel> specialOfferViewModelProvider;

    /**
     * A fresh ViewModelCImpl is made for each ViewModelCBuilder.build(), one per ViewModel
     * creation. The SavedStateHandle and ViewModelLifecycle must be non-null to get here, but no
     * binding shown in this class reads them.
     */
    private ViewModelCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * A new repository per call. Both author APIs come from the same homepage client (id 19).
     */
    private AuthorRepository authorRepository() {
      return new AuthorRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAuthorApiProvider.get(), singletonC.provideAuthorBsApiProvider.get());
    }

    /**
     * Needs only the Application and the shared preferences.
     */
    private AudioViewModel audioViewModel() {
      return new AudioViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.newPreferencesManagerProvider.get());
    }

    /**
     * Gets its own AuthorRepository instance; the APIs inside it are shared.
     */
    private AuthorViewModel authorViewModel() {
      return new AuthorViewModel(authorRepository());
    }

    /**
     * Gathers the three configuration APIs, which come from three different clients: homepage (id
     * 19), BsTest (id 25) and homepage-stage (id 27).
     */
    private ConfigurationRepository configurationRepository() {
      return new ConfigurationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideConfigurationApiProvider.get(), singletonC.provideConfigurationBsApiProvider.get(), singletonC.provideConfigurationStageApiProvider.get());
    }

    /**
     * Not cached: LaunchViewModel, LoginViewModel, RegisterViewModel and SettingsViewModel each
     * get their own UserRepository and their own Logger. The APIs, preferences, billing observer
     * and analytics hub inside are shared singletons.
     */
    private UserRepository userRepository() {
      return new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideAccountApiProvider.get(), singletonC.provideAccountStageApiProvider.get(), singletonC.newPreferencesManagerProvider.get(), singletonC.billingClientObserverProvider.get(), singletonC.analyticsHubProvider.get(), singletonC.logger());
    }

    /**
     * Reads the cached PersonalizationApi (id 21), which is built from the gift client.
     */
    private OfferRepository offerRepository() {
      return new OfferRepository(singletonC.providePersonalizationApiProvider.get());
    }

    /**
     * Gets a new OfferRepository per ViewModel.
     */
    private GiftViewModel giftViewModel() {
      return new GiftViewModel(offerRepository());
    }

    /**
     * Builds one ConfigurationRepository and one UserRepository for this ViewModel alone, plus the
     * shared preferences.
     */
    private LaunchViewModel launchViewModel() {
      return new LaunchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), configurationRepository(), userRepository(), singletonC.newPreferencesManagerProvider.get());
    }

    /**
     * Gets a UserRepository that is not shared with other view models.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), userRepository());
    }

    /**
     * Its DAO (id 32) opens the shared database (id 33) on first use.
     */
    private TopSectionRepository topSectionRepository() {
      return new TopSectionRepository(singletonC.provideTopSectionDaoProvider.get());
    }

    private MenuViewModel menuViewModel() {
      return new MenuViewModel(topSectionRepository());
    }

    /**
     * Needs only the Application.
     */
    private NotificationsViewModel notificationsViewModel() {
      return new NotificationsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Constructed through its factory with three arguments, then member-injected with the
     * analytics hub. That member is set only after the constructor returns, so the constructor
     * cannot use it.
     */
    private PopUpViewModel popUpViewModel() {
      return injectPopUpViewModel(PopUpViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.firebaseManagerProvider.get(), singletonC.newPreferencesManagerProvider.get()));
    }

    /**
     * Combines the SSO-backed ReadingListApi, the shared preferences and a new Logger.
     */
    private ReadingListRepository readingListRepository() {
      return new ReadingListRepository(singletonC.provideReadingListApiProvider.get(), singletonC.newPreferencesManagerProvider.get(), singletonC.logger());
    }

    private ReadingListViewModel readingListViewModel() {
      return new ReadingListViewModel(readingListRepository());
    }

    /**
     * Gets its own UserRepository, separate from the one in LoginViewModel.
     */
    private RegisterViewModel registerViewModel() {
      return new RegisterViewModel(userRepository());
    }

    private ResubscribeViewModel resubscribeViewModel() {
      // Takes nothing from this component; ResubscribeViewModel reads stored preferences itself.
      return new ResubscribeViewModel();
    }

    private SearchViewModel searchViewModel() {
      // Takes nothing from this component; SearchViewModel builds its own repository.
      return new SearchViewModel();
    }

    /**
     * Draws on four cached sources: the stage and BsTest section APIs, the SectionDao and the
     * PersonalizationApi.
     */
    private SectionRepository sectionRepository() {
      return new SectionRepository(singletonC.provideSectionStageApiProvider.get(), singletonC.provideSectionBsApiProvider.get(), singletonC.provideSectionDaoProvider.get(), singletonC.providePersonalizationApiProvider.get());
    }

    private SectionViewModel sectionViewModel() {
      return new SectionViewModel(sectionRepository());
    }

    /**
     * Gets a new UserRepository plus the shared preferences.
     */
    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(userRepository(), singletonC.newPreferencesManagerProvider.get());
    }

    /**
     * Needs only the shared Firebase manager and preferences; no repository is built.
     */
    private SpecialOfferViewModel specialOfferViewModel() {
      return new SpecialOfferViewModel(singletonC.firebaseManagerProvider.get(), singletonC.newPreferencesManagerProvider.get());
    }

    /**
     * Sets the one member-injected field that PopUpViewModel has; it runs only after construction.
     */
    private PopUpViewModel injectPopUpViewModel(PopUpViewModel instance) {
      PopUpViewModel_MembersInjector.injectAnalytics(instance, singletonC.analyticsHubProvider.get());
      return instance;
    }

    /**
     * Assigns ids 0 to 14. Each one must match its case in SwitchingProvider.get() below; a wrong
     * id would hand back a different ViewModel class under this key.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.audioViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.authorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.giftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.popUpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.readingListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.resubscribeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.sectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.specialOfferViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
    }

    /**
     * Example: a request for SectionViewModel finds its key name, then sectionViewModelProvider,
     * then id 12, then sectionViewModel(), then sectionRepository(), which reads four cached
     * singletons. The raw Provider casts let each typed provider be stored as a Provider of
     * ViewModel.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(15).put(AudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) audioViewModelProvider)).put(AuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authorViewModelProvider)).put(GiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) giftViewModelProvider)).put(LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) launchViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) menuViewModelProvider)).put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationsViewModelProvider)).put(PopUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) popUpViewModelProvider)).put(ReadingListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) readingListViewModelProvider)).put(RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registerViewModelProvider)).put(ResubscribeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) resubscribeViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sectionViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SpecialOfferViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) specialOfferViewModelProvider)).build());
    }

    /**
     * No ViewModel here uses assisted injection, so the map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so Hilt treats every ViewModel here as created through
      // getHiltViewModelMap().
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves all fifteen view models, and the stored id chooses which factory
     * method runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked: it succeeds here, and any type mismatch surfaces where the
       * caller uses the value. An id outside 0 to 14 throws AssertionError.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.renvevik.viewmodel.AudioViewModel 
          return (T) viewModelCImpl.audioViewModel();

          case 1: // com.renvevik.viewmodel.AuthorViewModel 
          return (T) viewModelCImpl.authorViewModel();

          case 2: // com.renvevik.viewmodel.GiftViewModel 
          return (T) viewModelCImpl.giftViewModel();

          case 3: // com.renvevik.viewmodel.LaunchViewModel 
          return (T) viewModelCImpl.launchViewModel();

          case 4: // com.renvevik.viewmodel.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 5: // com.renvevik.viewmodel.MenuViewModel 
          return (T) viewModelCImpl.menuViewModel();

          case 6: // com.renvevik.viewmodel.NotificationsViewModel 
          return (T) viewModelCImpl.notificationsViewModel();

          case 7: // com.renvevik.viewmodel.PopUpViewModel 
          return (T) viewModelCImpl.popUpViewModel();

          case 8: // com.renvevik.viewmodel.ReadingListViewModel 
          return (T) viewModelCImpl.readingListViewModel();

          case 9: // com.renvevik.viewmodel.RegisterViewModel 
          return (T) viewModelCImpl.registerViewModel();

          case 10: // com.renvevik.viewmodel.ResubscribeViewModel 
          return (T) viewModelCImpl.resubscribeViewModel();

          case 11: // com.renvevik.viewmodel.SearchViewModel 
          return (T) viewModelCImpl.searchViewModel();

          case 12: // com.renvevik.viewmodel.SectionViewModel 
          return (T) viewModelCImpl.sectionViewModel();

          case 13: // com.renvevik.viewmodel.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel();

          case 14: // com.renvevik.viewmodel.SpecialOfferViewModel 
          return (T) viewModelCImpl.specialOfferViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One instance per ActivityRetainedCBuilder.build(). It owns the lifecycle object and hands
  // itself to every activity and ViewModel builder made from it.
  private static final class ActivityRetainedCImpl extends NewObradexApplication_HiltComponents.ActivityRetainedC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached with DoubleCheck, so this retained component always reports the same lifecycle
      // object.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on every call; all activity components made from it share this retained
      // component.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through its module factory; later calls return the
      // same one.
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 exists; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps only the singleton reference and has no bindings of its own.
  private static final class ServiceCImpl extends NewObradexApplication_HiltComponents.ServiceC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Serves the three binding adapters. Only ArticleBindingAdapter is cached app-wide; the other
  // two are built anew on each call.
  private static final class BindingCImpl extends NewObradexApplication_HiltComponents.BindingC {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final BindingCImpl bindingCImpl = this;

    private BindingCImpl(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


    }

    @Override
    public ArticleBindingAdapter getArticleBindingAdapter() {
      // Returns the singleton-cached adapter (id 14), so every BindingCImpl hands out the same
      // instance.
      return singletonC.articleBindingAdapterProvider.get();
    }

    @Override
    public PromotionBindingAdapter getPromotionBindingAdapter() {
      // A new adapter on every call, all of them sharing the cached AnalyticsHub.
      return new PromotionBindingAdapter(singletonC.analyticsHubProvider.get());
    }

    @Override
    public SettingsBindingAdapter getSettingsBindingAdapter() {
      // A new adapter on every call, with no dependencies.
      return new SettingsBindingAdapter();
    }
  }

  // Needs no inputs; each build() returns a new BindingCImpl.
  private static final class BindingCBuilder implements NewObradexApplication_HiltComponents.BindingC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private BindingCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public NewObradexApplication_HiltComponents.BindingC build() {
      return new BindingCImpl(singletonC);
    }
  }

  // Carries the singleton, retained and activity components so each fragment component can reach
  // them.
  private static final class FragmentCBuilder implements NewObradexApplication_HiltComponents.FragmentC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null at once with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NewObradexApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Needs the activity's SavedStateHandleHolder before build(). Every build() creates an
  // independent retained component with its own lifecycle.
  private static final class ActivityRetainedCBuilder implements NewObradexApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public NewObradexApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
    }
  }

  // Dispatches ids 0 to 38 to the singleton's factory methods. Ids are labels, not creation order:
  // for example id 2 (billing) depends on ids 1, 3, 4 and 10 through 13.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerNewObradexApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerNewObradexApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * The unchecked cast means a field given the wrong id fails only where its value is used. Any
     * id with no case throws AssertionError.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Builds a new BindingCBuilder each time, because its provider field is not wrapped in
        // DoubleCheck.
        case 0: // NewObradexApplication_HiltComponents.BindingC.Builder 
        return (T) new BindingCBuilder(singletonC);

        case 1: // com.renvevik.data.datastore.NewPreferencesManager 
        return (T) singletonC.newPreferencesManager();

        case 2: // com.renvevik.controller.BillingClientObserver 
        return (T) singletonC.billingClientObserver();

        case 3: // com.renvevik.controller.FirebaseManager 
        return (T) singletonC.firebaseManager();

        case 4: // com.renvevik.data.remote.api.PurchaseApi 
        return (T) singletonC.purchaseApi();

        case 5: // retrofit2.Retrofit for purchases 
        return (T) singletonC.namedRetrofit();

        case 6: // retrofit2.Converter.Factory 
        return (T) singletonC.converterFactory();

        case 7: // kotlinx.serialization.json.Json 
        // Ids 7, 8 and 9 call module factories directly, with no inputs from this component;
        // DoubleCheck then keeps one Json, one MediaType and one logging interceptor.
        return (T) CommonNetworkModule_ProvideJsonFactory.provideJson();

        case 8: // okhttp3.MediaType 
        return (T) CommonNetworkModule_ProvideMediaTypeFactory.provideMediaType();

        case 9: // okhttp3.logging.HttpLoggingInterceptor 
        return (T) CommonNetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

        case 10: // com.renvevik.data.remote.api.PurchaseStageApi 
        return (T) singletonC.purchaseStageApi();

        case 11: // retrofit2.Retrofit for purchases stage 
        return (T) singletonC.namedRetrofit2();

        case 12: // com.renvevik.data.remote.api.LoggerApi 
        return (T) singletonC.loggerApi();

        case 13: // retrofit2.Retrofit with Kibana header 
        return (T) singletonC.namedRetrofit3();

        case 14: // com.renvevik.adapters.ArticleBindingAdapter 
        return (T) singletonC.articleBindingAdapter();

        case 15: // com.renvevik.analytics.AnalyticsHub 
        return (T) singletonC.analyticsHub();

        case 16: // com.renvevik.data.remote.api.AnalyticsApi 
        return (T) singletonC.analyticsApi();

        case 17: // retrofit2.Retrofit for services 
        return (T) singletonC.namedRetrofit4();

        case 18: // com.renvevik.data.remote.api.AuthorApi 
        return (T) singletonC.authorApi();

        case 19: // retrofit2.Retrofit for homepage 
        return (T) singletonC.namedRetrofit5();

        case 20: // com.renvevik.data.remote.api.AuthorBsApi 
        return (T) singletonC.authorBsApi();

        case 21: // com.renvevik.data.remote.api.PersonalizationApi 
        return (T) singletonC.personalizationApi();

        case 22: // retrofit2.Retrofit for gift 
        return (T) singletonC.namedRetrofit6();

        case 23: // com.renvevik.data.remote.api.ConfigurationApi 
        return (T) singletonC.configurationApi();

        case 24: // com.renvevik.data.remote.api.ConfigurationBsApi 
        return (T) singletonC.configurationBsApi();

        case 25: // retrofit2.Retrofit for homepage BS test 
        return (T) singletonC.namedRetrofit7();

        case 26: // com.renvevik.data.remote.api.ConfigurationStageApi 
        return (T) singletonC.configurationStageApi();

        case 27: // retrofit2.Retrofit for homepage stage 
        return (T) singletonC.namedRetrofit8();

        case 28: // com.renvevik.data.remote.api.AccountApi 
        return (T) singletonC.accountApi();

        case 29: // retrofit2.Retrofit for services with logging 
        return (T) singletonC.namedRetrofit9();

        case 30: // com.renvevik.data.remote.api.AccountStageApi 
        return (T) singletonC.accountStageApi();

        case 31: // retrofit2.Retrofit for services stage with logging 
        return (T) singletonC.namedRetrofit10();

        case 32: // com.renvevik.data.room.dao.TopSectionsDao 
        return (T) singletonC.topSectionsDao();

        case 33: // com.renvevik.data.room.AppDatabase 
        // Id 33 is requested by both DAO cases (32 and 38), so whichever DAO is asked for first
        // opens the database.
        return (T) singletonC.appDatabase();

        case 34: // com.renvevik.data.remote.api.ReadingListApi 
        return (T) singletonC.readingListApi();

        case 35: // retrofit2.Retrofit with SSO header 
        return (T) singletonC.namedRetrofit11();

        case 36: // com.renvevik.data.remote.api.SectionStageApi 
        return (T) singletonC.sectionStageApi();

        case 37: // com.renvevik.data.remote.api.SectionBsApi 
        return (T) singletonC.sectionBsApi();

        case 38: // com.renvevik.data.room.dao.SectionDao 
        return (T) singletonC.sectionDao();

        default: throw new AssertionError(id);
      }
    }
  }
}
