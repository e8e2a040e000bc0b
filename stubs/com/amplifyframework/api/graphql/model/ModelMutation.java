// Stand-in for Amplify's aws-api ModelMutation (not served here): builds the create and update
// requests that the local AWSApiPlugin stand-in applies to its store.
package com.amplifyframework.api.graphql.model;

import com.amplifyframework.api.aws.AppSyncGraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.core.model.Model;

public final class ModelMutation {
    private ModelMutation() {
    }

    @SuppressWarnings("unchecked")
    public static <M extends Model> GraphQLRequest<M> create(M model) {
        return new AppSyncGraphQLRequest<>(AppSyncGraphQLRequest.Kind.CREATE, (Class<M>) model.getClass(), null, model);
    }

    @SuppressWarnings("unchecked")
    public static <M extends Model> GraphQLRequest<M> update(M model) {
        return new AppSyncGraphQLRequest<>(AppSyncGraphQLRequest.Kind.UPDATE, (Class<M>) model.getClass(), null, model);
    }
}
