// Stand-in for the S3 plugin's StorageService (aws-storage-s3, not served here): the service that
// a Factory builds for a region and bucket; the local plugin keeps the bucket in a folder itself,
// so only the factory's shape is named.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

public interface StorageService {
    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }
}
