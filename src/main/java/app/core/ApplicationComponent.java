package app.core;

import android.app.Application;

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

/**
 * Dependency graph created by BaseApplication's component manager. Each provider field wraps a
 * SwitchingProvider whose id picks the case built in SwitchingProvider.get. The nested classes
 * below reach these fields through their componentImpl reference.
 */
public final class ApplicationComponent extends ComponentHostBase {
  /**
   * Its field a is the context source for every constructor in SwitchingProvider and for
   * getHiltViewModelFactory.
   */
  public final kb.a_2 applicationContextModule;

  /**
   * Handed to every nested provider and builder so they all read this same graph.
   */
  public final ApplicationComponent self = this;

  public nb.a_2<SelectionState> preferencesProvider;

  public nb.a_2<ImagesLoader> serviceProvider;

  public nb.a_2<VideosLoader> workerProvider;

  public nb.a_2<AudioLoader> repositoryProvider;

  public nb.a_2<DocumentsLoader> backupProvider;

  public nb.a_2<InstalledAppsLoader> uploadProvider;

  public nb.a_2<DataStoreRepository> viewModelFactoryProvider;

  public nb.a_2<FilesModelDatabase> databaseProvider;

  public nb.a_2<ContactsLoader> storageProvider;

  public nb.a_2<Repository> fileRepositoryProvider;

  public ApplicationComponent(kb.a_2 applicationContextModuleParam) {

    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * The generic type of each field, not its name, tells what it yields: 0 ImagesLoader, 1
   * SelectionState, 2 VideosLoader, 3 AudioLoader, 4 DocumentsLoader, 5 InstalledAppsLoader, 6
   * DataStoreRepository, 7 Repository, 8 ContactsLoader, 9 FilesModelDatabase. Each id must match
   * its case in SwitchingProvider.get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final kb.a_2 applicationContextModuleParam) {
    this.preferencesProvider = mb.a_2.a(new SwitchingProvider<>(self, 1));
    this.serviceProvider = mb.a_2.a(new SwitchingProvider<>(self, 0));
    this.workerProvider = mb.a_2.a(new SwitchingProvider<>(self, 2));
    this.repositoryProvider = mb.a_2.a(new SwitchingProvider<>(self, 3));
    this.backupProvider = mb.a_2.a(new SwitchingProvider<>(self, 4));
    this.uploadProvider = mb.a_2.a(new SwitchingProvider<>(self, 5));
    this.viewModelFactoryProvider = mb.a_2.a(new SwitchingProvider<>(self, 6));
    this.storageProvider = mb.a_2.a(new SwitchingProvider<>(self, 8));
    this.databaseProvider = mb.a_2.a(new SwitchingProvider<>(self, 9));
    // SwitchingProvider reads the other fields only inside get. Case 7 needs ids 0 to 5, 8, 1 and
    // 9 to be assigned before its first get.
    this.fileRepositoryProvider = mb.a_2.a(new SwitchingProvider<>(self, 7));
  }

  /**
   * The builder carries only this graph reference and sets nothing else.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder(self);
  }

  /**
   * Assigns nothing. BaseApplication.onCreate still calls it before super.onCreate.
   */
  @Override
  public void noOpInject() {
    // Do nothing
  }

  @Override
  public ActivityRetainedComponentBuilder activityRetainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(self);
  }

  /**
   * Activity part. Loader and DataStoreRepository fields come from the application graph, and view
   * models are built through viewModelCImpl.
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
    public void injectAutoBackUpActivity(AutoBackUpActivity activity) {
      injectAutoBackUpActivity2(activity);
    }

    @Override
    public void injectSignInActivity(SignInActivity activity) {
      injectSignInActivity2(activity);
    }

    /**
     * The factory only serves view models whose class name is in the set. MainViewModel is the
     * single entry and must equal the key in ViewModelCImpl.getHiltViewModelMap, so a new view
     * model needs both places.
     */
    @Override
    public jb.a_2.b_2 getHiltViewModelFactory() {
      Application application = c0.a_2.r(componentImpl.applicationContextModule.a);
      ab.d_2.c(application);
      Set set = Collections.singleton("com.aws.myfirebackupapp.viewModels.MainViewModel");
      return new jb.a_2.b_2(application, set, new ViewModelComponentBuilderImpl(componentImpl, viewModelCImpl));
    }

    @Override
    public void noOpInjectActivity() {
    }

    @Override
    public void noOpInjectAnotherActivity() {
    }

    /**
     * Fills the five loader fields from ids 0, 2, 3, 4 and 5. ContactsLoader (id 8) is not
     * assigned here.
     */
    private AutoBackUpActivity injectAutoBackUpActivity2(
        AutoBackUpActivity instance) {
      instance.imagesLoader = componentImpl.serviceProvider.get();
      instance.videosLoader = componentImpl.workerProvider.get();
      instance.audioLoader = componentImpl.repositoryProvider.get();
      instance.documentsLoader = componentImpl.backupProvider.get();
      instance.installedAppsLoader = componentImpl.uploadProvider.get();
      return instance;
    }

    /**
     * DataStoreRepository comes from viewModelFactoryProvider, id 6.
     */
    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      instance.dataStoreRepository = componentImpl.viewModelFactoryProvider.get();
      return instance;
    }
  }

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
    public Map<String, nb.a_2<ViewModel>> getHiltViewModelMap() {
      // The key string must equal the one in ActivityCImpl.getHiltViewModelFactory. The raw cast
      // lets MainViewModelProvider stand as a provider of ViewModel.
      return Collections.<String, nb.a_2<ViewModel>>singletonMap("com.aws.myfirebackupapp.viewModels.MainViewModel", ((nb.a_2) (mainViewModelProvider)));
    }

    /**
     * Builds a new MainViewModel on every get, with the context, Repository (id 7) and
     * DataStoreRepository (id 6) from the application graph.
     */
    public static final class MainViewModelProvider<T> implements nb.a_2<T> {
      public final ApplicationComponent componentImpl;

      public MainViewModelProvider(ApplicationComponent componentImpl) {
        this.componentImpl = componentImpl;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) new MainViewModel(ab.d_2.c(componentImpl.applicationContextModule.a), componentImpl.fileRepositoryProvider.get(), componentImpl.viewModelFactoryProvider.get());
      }
    }
  }

  /**
   * Sits between the application graph and activities. activityComponentBuilder hands both
   * references on.
   */
  public static final class ActivityRetainedCImpl extends HiltManagedBase {
    public final ActivityRetainedCImpl self = this;

    public final ApplicationComponent componentImpl;

    public nb.a_2 lifecycleProvider;

    public ActivityRetainedCImpl(ApplicationComponent componentImpl) {
      this.componentImpl = componentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = mb.a_2.a(new LifecycleProviderFactory<Object>());
    }

    /**
     * The cast holds only while LifecycleProviderFactory returns an fb.a_2 instance.
     */
    @Override
    public fb.a_2 getActivityRetainedLifecycle() {
      return ((fb.a_2) (lifecycleProvider.get()));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(componentImpl, self);
    }

    /**
     * Creates a new lifecycle object on every get.
     */
    public static final class LifecycleProviderFactory<T extends Object> implements nb.a_2<T> {
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
      }
    }
  }

  public static final class ActivityRetainedComponentBuilder {
    public final ApplicationComponent componentImpl;

    public ActivityRetainedComponentBuilder(ApplicationComponent componentImpl) {
      this.componentImpl = componentImpl;

    }
  }

  public static final class ServiceComponentBuilder {
    public final ApplicationComponent componentImpl;

    public ServiceComponentBuilder(ApplicationComponent componentImpl) {
      this.componentImpl = componentImpl;

    }
  }

  public static final class ViewModelComponentBuilderImpl implements ib.a_2 {
    public final ApplicationComponent componentImpl;

    public final ActivityRetainedCImpl viewModelCImpl;

    public ViewModelComponentBuilderImpl(ApplicationComponent componentImpl,
        ActivityRetainedCImpl viewModelCImpl) {
      this.componentImpl = componentImpl;
      this.viewModelCImpl = viewModelCImpl;

    }
  }

  public static final class ActivityComponentBuilder {
    public final ApplicationComponent componentImpl;

    public final ActivityRetainedCImpl viewModelCImpl;

    public ActivityComponentBuilder(ApplicationComponent componentImpl,
        ActivityRetainedCImpl viewModelCImpl) {
      this.componentImpl = componentImpl;
      this.viewModelCImpl = viewModelCImpl;
    }
  }

  /**
   * Field injection for the four background services. Three of them receive Repository from id 7.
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
   * One provider class for every binding. The id chooses the type, and each case builds it when
   * get runs.
   */
  public static final class SwitchingProvider<T> implements nb.a_2<T> {
    public final ApplicationComponent componentImpl;

    public final int  id;

    public SwitchingProvider(ApplicationComponent componentImpl, int id) {
      this.componentImpl = componentImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
        // Cases 0, 2, 3, 4, 5 and 8 each take the context plus SelectionState from id 1.
        return (T) new ImagesLoader(ab.d_2.c(componentImpl.applicationContextModule.a), componentImpl.preferencesProvider.get());
        case 1:
        return (T) new SelectionState(ab.d_2.c(componentImpl.applicationContextModule.a));
        case 2:
        return (T) new VideosLoader(ab.d_2.c(componentImpl.applicationContextModule.a), componentImpl.preferencesProvider.get());
        case 3:
        return (T) new AudioLoader(ab.d_2.c(componentImpl.applicationContextModule.a), componentImpl.preferencesProvider.get());
        case 4:
        return (T) new DocumentsLoader(ab.d_2.c(componentImpl.applicationContextModule.a), componentImpl.preferencesProvider.get());
        case 5:
        return (T) new InstalledAppsLoader(ab.d_2.c(componentImpl.applicationContextModule.a), componentImpl.preferencesProvider.get());
        case 6:
        return (T) new DataStoreRepository(ab.d_2.c(componentImpl.applicationContextModule.a));
        case 7:
        // DownloadTask is built here directly, so each Repository built by this case gets its own.
        // The DAO comes from the database of id 9.
        return (T) new Repository(ab.d_2.c(componentImpl.applicationContextModule.a), new DownloadTask(ab.d_2.c(componentImpl.applicationContextModule.a)), componentImpl.serviceProvider.get(), componentImpl.workerProvider.get(), componentImpl.repositoryProvider.get(), componentImpl.backupProvider.get(), componentImpl.uploadProvider.get(), componentImpl.storageProvider.get(), componentImpl.preferencesProvider.get(), ab.d_2.c(componentImpl.databaseProvider.get().filesModelDao()));
        case 8:
        return (T) new ContactsLoader(ab.d_2.c(componentImpl.applicationContextModule.a), componentImpl.preferencesProvider.get());
        case 9:
        // The database comes from the companion's getDatabase rather than a constructor.
        return (T) FilesModelDatabase.Companion.getDatabase(ab.d_2.c(componentImpl.applicationContextModule.a));
        // Reached only when the constructor was given an id outside 0 to 9.
        default: throw new AssertionError(id);
      }
    }
  }
}
