/*
 * Builds and wires the app's object graph with Dagger Hilt. One ApplicationComponent holds ten
 * lazily created singletons. The nested retained-activity, activity, view-model and service
 * components reach those singletons through their componentImpl reference. Each provider field is
 * a DoubleCheck wrapped around a SwitchingProvider, whose integer id picks what to construct, so
 * the first get builds the object and every later get returns it. A retained component builds
 * activity components and the view-model factory, and the inject methods copy provider results
 * into fields of the target activity or service. The provider field names do not match the types
 * they hold, so read the generic type rather than the name.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.datastore.flows.DataStoreRepository;
import app.datastore.flows.Repository;
import app.scan.AudioLoader;
import app.scan.ContactsLoader;
import app.scan.DocumentsLoader;
import app.scan.ImagesLoader;
import app.scan.InstalledAppsLoader;
import app.scan.SelectionState;
import app.scan.VideosLoader;

import cloudsync.DownloadTask;

import com.aws.myfirebackupapp.activities.AutoBackUpActivity;
import com.aws.myfirebackupapp.activities.SignInActivity;
import com.aws.myfirebackupapp.background_service.DownLoadService;
import com.aws.myfirebackupapp.background_service.QuickUploadService;
import com.aws.myfirebackupapp.background_service.UploadService;
import com.aws.myfirebackupapp.background_service.WorkerManagerService;
import com.aws.myfirebackupapp.room_db.FilesModelDatabase;
import com.aws.myfirebackupapp.viewModels.MainViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ApplicationComponent extends ComponentHostBase {
  /**
   * Supplies the application Context to every SwitchingProvider case and the Application to the
   * view-model factory.
   */
  public final ApplicationContextModule applicationContextModule;

  /**
   * Passed to each SwitchingProvider and builder in place of this; providers read the component's
   * fields through it only when get is called.
   */
  public final ApplicationComponent self = this;

  /**
   * Holds the one SelectionState built by case 1 and shared by all six loaders and the Repository.
   */
  public Provider<SelectionState> preferencesProvider;

  public Provider<ImagesLoader> serviceProvider;

  public Provider<VideosLoader> workerProvider;

  public Provider<AudioLoader> repositoryProvider;

  public Provider<DocumentsLoader> backupProvider;

  public Provider<InstalledAppsLoader> uploadProvider;

  public Provider<DataStoreRepository> viewModelFactoryProvider;

  public Provider<FilesModelDatabase> databaseProvider;

  public Provider<ContactsLoader> storageProvider;

  /**
   * Repository singleton from case 7; its first get also builds every loader, the SelectionState
   * and the database if they do not exist yet, so it is the costliest first request.
   */
  public Provider<Repository> fileRepositoryProvider;

  public ApplicationComponent(ApplicationContextModule applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    // Must finish before any provider is used, because calling get on a still-null provider field
    // would throw.
    initialize(applicationContextModuleParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Each DoubleCheck caches the first result, so every id yields one shared instance. Assignment
    // order does not matter, since SwitchingProvider reads the other fields only inside get, after
    // all ten are set. Ids map as 0 ImagesLoader, 1 SelectionState, 2 VideosLoader, 3 AudioLoader,
    // 4 DocumentsLoader, 5 InstalledAppsLoader, 6 DataStoreRepository, 7 Repository, 8
    // ContactsLoader, 9 FilesModelDatabase.
    this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 1));
    this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 0));
    this.workerProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 2));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 3));
    this.backupProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 4));
    this.uploadProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 5));
    this.viewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 6));
    this.storageProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 8));
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 9));
    // Id 7 is assigned last but may be requested first; its get then builds ids 0 to 5, 8 and 9 on
    // demand.
    this.fileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(self, 7));
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a fresh builder bound to this component, so every service component shares
    // these singletons.
    return new ServiceComponentBuilder(self);
  }

  @Override
  public void noOpInject() {
    // Do nothing
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each retained component gets its own lifecycle provider but reads the same application
    // singletons.
    return new ActivityRetainedComponentBuilder(self);
  }

  /**
   * Per-activity component with no providers of its own; it reads every dependency from
   * componentImpl and keeps viewModelCImpl only to hand it to the view-model builder.
   */
  public static final class ActivityCImpl extends BaseHostActivity {
    public final ActivityRetainedCImpl viewModelCImpl;

    public final ApplicationComponent componentImpl;

    public ActivityCImpl(ApplicationComponent componentImpl,
        ActivityRetainedCImpl viewModelCImpl) {
      this.componentImpl = componentImpl;
      this.viewModelCImpl = viewModelCImpl;


    }

    @Override
    public void injectAutoBackUp(AutoBackUpActivity activity) {
      injectAutoBackUpActivity2(activity);
    }

    @Override
    public void onSignInReady(SignInActivity activity) {
      injectSignInActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // checkNotNullFromProvides throws if the module returns null, so the factory is never given
      // a null Application.
      Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(componentImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(application);
      // Lists the one view model this factory handles; the string must equal the key in
      // ViewModelCImpl.getHiltViewModelMap, or the map lookup finds no provider.
      Set set = Collections.singleton("com.aws.myfirebackupapp.viewModels.MainViewModel");
      // Every call makes a new ViewModelComponentBuilderImpl, so each built ViewModelCImpl gets
      // its own MainViewModelProvider.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, set, new ViewModelComponentBuilderImpl(componentImpl, viewModelCImpl));
    }

    @Override
    public void onResult() {
    }

    @Override
    public void refresh() {
    }

    private AutoBackUpActivity injectAutoBackUpActivity2(
        AutoBackUpActivity instance) {
      // The five loaders come from shared singletons, so this activity and the Repository see the
      // same loader objects and the same SelectionState.
      instance.imagesLoader = componentImpl.serviceProvider.get();
      instance.videosLoader = componentImpl.workerProvider.get();
      instance.audioLoader = componentImpl.repositoryProvider.get();
      instance.documentsLoader = componentImpl.backupProvider.get();
      instance.appsLoader = componentImpl.uploadProvider.get();
      // Each of these five fields aliases a loader set just above; for example, storageHelper and
      // audioLoader end up as the same AudioLoader. These lines must stay after the five gets, or
      // they would copy the fields' earlier values.
      instance.fetchImagesFromStorage = instance.imagesLoader;
      instance.fetchVideosFromStorage = instance.videosLoader;
      instance.storageHelper = instance.audioLoader;
      instance.fetchDocumentsFromStorage = instance.documentsLoader;
      instance.fileScanner = instance.appsLoader;
      return instance;
    }

    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      // Despite its name, viewModelFactoryProvider supplies the DataStoreRepository singleton from
      // case 6.
      instance.dataStoreRepository = componentImpl.viewModelFactoryProvider.get();
      return instance;
    }
  }

  /**
   * Component built for each view-model request; the retained component given to the constructor
   * is not kept.
   */
  public static final class ViewModelCImpl extends FragmentHostBase {
    public MainViewModelProvider mainViewModelProvider;

    public ViewModelCImpl(ApplicationComponent componentImpl,
        ActivityRetainedCImpl viewModelCImpl) {


      initialize(componentImpl);

    }

    @SuppressWarnings("unchecked")
    private void initialize(ApplicationComponent componentImpl) {
      this.mainViewModelProvider = new MainViewModelProvider(componentImpl);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A map with one entry; the raw Provider cast lets MainViewModelProvider<T> stand in for
      // Provider<ViewModel>.
      return Collections.<String, Provider<ViewModel>>singletonMap("com.aws.myfirebackupapp.viewModels.MainViewModel", ((Provider) (mainViewModelProvider)));
    }

    /**
     * Not wrapped in DoubleCheck, so each get constructs a new MainViewModel, while its Repository
     * and DataStoreRepository are the shared singletons.
     */
    public static final class MainViewModelProvider<T> implements Provider<T> {
      public final ApplicationComponent componentImpl;

      public MainViewModelProvider(ApplicationComponent componentImpl) {
        this.componentImpl = componentImpl;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Arguments go in the order Context, Repository from fileRepositoryProvider, then
        // DataStoreRepository from viewModelFactoryProvider.
        return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.fileRepositoryProvider.get(), componentImpl.viewModelFactoryProvider.get());
      }
    }
  }

  /**
   * Holds the lifecycle for one activity-retained scope and builds ActivityCImpl instances that
   * share it.
   */
  public static final class ActivityRetainedCImpl extends HiltManagedBase {
    public final ActivityRetainedCImpl self = this;

    public final ApplicationComponent componentImpl;

    public Provider lifecycleProvider;

    public ActivityRetainedCImpl(ApplicationComponent componentImpl) {
      this.componentImpl = componentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return the same object on every call within
      // this component.
      this.lifecycleProvider = DoubleCheck.provider(new LifecycleProviderFactory<Object>());
    }

    /**
     * The cast holds only while LifecycleProviderFactory returns an ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) (lifecycleProvider.get()));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes self so the activities built here reuse this retained component for their
      // view-model factory.
      return new ActivityComponentBuilder(componentImpl, self);
    }

    public static final class LifecycleProviderFactory<T extends Object> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Creates a new lifecycle object on every call; the DoubleCheck around this factory limits
        // it to one per retained component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent componentImpl;

    public ActivityRetainedComponentBuilder(ApplicationComponent componentImpl) {
      this.componentImpl = componentImpl;

    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(componentImpl);
    }
  }

  public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final ApplicationComponent componentImpl;

    public ServiceComponentBuilder(ApplicationComponent componentImpl) {
      this.componentImpl = componentImpl;

    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Throws on a null Service; the Service is otherwise dropped, since ServiceHostImpl takes
      // only componentImpl.
      Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      return new ServiceHostImpl(componentImpl);
    }
  }

  public static final class ViewModelComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final ApplicationComponent componentImpl;

    public final ActivityRetainedCImpl viewModelCImpl;

    public ViewModelComponentBuilderImpl(ApplicationComponent componentImpl,
        ActivityRetainedCImpl viewModelCImpl) {
      this.componentImpl = componentImpl;
      this.viewModelCImpl = viewModelCImpl;

    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      // The handle is null-checked and dropped; MainViewModel is built without it.
      Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      return new ViewModelCImpl(componentImpl, viewModelCImpl);
    }
  }

  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ApplicationComponent componentImpl;

    public final ActivityRetainedCImpl viewModelCImpl;

    public ActivityComponentBuilder(ApplicationComponent componentImpl,
        ActivityRetainedCImpl viewModelCImpl) {
      this.componentImpl = componentImpl;
      this.viewModelCImpl = viewModelCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // The Activity is null-checked and dropped; ActivityCImpl receives each activity through its
      // inject methods instead.
      Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(componentImpl, viewModelCImpl);
    }
  }

  /**
   * Service component whose inject methods give each service the Repository singleton.
   */
  public static final class ServiceHostImpl extends ServiceHostBase {

    public final ApplicationComponent componentImpl;

    public ServiceHostImpl(ApplicationComponent componentImpl) {
      this.componentImpl = componentImpl;
    }

    @Override
    public void injectDownLoadService(DownLoadService downLoadService) {
      injectDownLoadService2(downLoadService);
    }

    @Override
    public void injectQuickUploadService(QuickUploadService quickUploadService) {
      injectQuickUploadService2(quickUploadService);
    }

    @Override
    public void injectUploadService(UploadService uploadService) {
      injectUploadService2(uploadService);
    }

    @Override
    public void injectWorkerManagerService(WorkerManagerService workerManagerService) {
      injectWorkerManagerService2(workerManagerService);
    }

    private DownLoadService injectDownLoadService2(DownLoadService instance) {
      // DownLoadService, QuickUploadService and UploadService all receive the same Repository
      // object that MainViewModel gets, so any state it holds is shared.
      instance.repository = componentImpl.fileRepositoryProvider.get();
      return instance;
    }

    private QuickUploadService injectQuickUploadService2(QuickUploadService instance) {
      instance.repository = componentImpl.fileRepositoryProvider.get();
      return instance;
    }

    private UploadService injectUploadService2(UploadService instance) {
      instance.repository = componentImpl.fileRepositoryProvider.get();
      return instance;
    }

    private WorkerManagerService injectWorkerManagerService2(WorkerManagerService instance) {
      // The repository is created but not stored on this service
      componentImpl.fileRepositoryProvider.get();
      return instance;
    }
  }

  /**
   * Provider for the ten application singletons, with id choosing the case in get. It reads
   * componentImpl fields lazily, so it can depend on providers assigned after it.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final ApplicationComponent componentImpl;

    public final int  id;

    public SwitchingProvider(ApplicationComponent componentImpl, int id) {
      this.componentImpl = componentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Every case except 1, 6 and 9 takes preferencesProvider.get(), so all of them share one
      // SelectionState.
      switch (id) {
        case 0:
        return (T) new ImagesLoader(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.preferencesProvider.get());
        case 1:
        return (T) new SelectionState(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
        case 2:
        return (T) new VideosLoader(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.preferencesProvider.get());
        case 3:
        return (T) new AudioLoader(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.preferencesProvider.get());
        case 4:
        return (T) new DocumentsLoader(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.preferencesProvider.get());
        case 5:
        return (T) new InstalledAppsLoader(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.preferencesProvider.get());
        case 6:
        return (T) new DataStoreRepository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
        case 7:
        // A new DownloadTask is made inline rather than from a provider, but the DoubleCheck on
        // fileRepositoryProvider runs this case only until one Repository is cached.
        // checkNotNullFromProvides throws if filesModelDao returns null.
        return (T) new Repository(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), new DownloadTask(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)), componentImpl.serviceProvider.get(), componentImpl.workerProvider.get(), componentImpl.repositoryProvider.get(), componentImpl.backupProvider.get(), componentImpl.uploadProvider.get(), componentImpl.storageProvider.get(), componentImpl.preferencesProvider.get(), Preconditions.checkNotNullFromProvides(componentImpl.databaseProvider.get().filesModelDao()));
        case 8:
        return (T) new ContactsLoader(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.preferencesProvider.get());
        case 9:
        // The database comes from the companion's getDatabase, and the DoubleCheck around id 9
        // also caches it.
        return (T) FilesModelDatabase.Companion.getDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
        // Reached only for an id outside 0 to 9, which initialize never passes.
        default: throw new AssertionError(id);
      }
    }
  }
}
