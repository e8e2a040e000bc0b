/*
 * Adds no members; it joins the four service entry point interfaces from the upload package with
 * Hilt's service component and the generated-component marker.
 */
package app.core;

import app.upload.QuickUploadServiceEntryPoint;
import app.upload.DownLoadServiceEntryPoint;
import app.upload.UploadServiceEntryPoint;
import app.upload.WorkerManagerServiceEntryPoint;

public abstract class ServiceHostBase implements
        DownLoadServiceEntryPoint,
        QuickUploadServiceEntryPoint,
        UploadServiceEntryPoint,
        WorkerManagerServiceEntryPoint,
        dagger.hilt.android.components.ServiceComponent,
        dagger.hilt.internal.GeneratedComponent
{}
