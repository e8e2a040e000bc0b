// Stand-in for Amplify's aws-api ModelQuery (not served here): builds the get-by-id request that
// the local AWSApiPlugin stand-in answers from its store.
package com.amplifyframework.api.graphql.model;

import com.amplifyframework.api.aws.AppSyncGraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.core.model.Model;

public final class ModelQuery {
    private ModelQuery() {
    }

    public static <M extends Model> GraphQLRequest<M> get(Class<M> modelClass, String id) {
        return new AppSyncGraphQLRequest<>(AppSyncGraphQLRequest.Kind.GET, modelClass, id, null);
    }
}
