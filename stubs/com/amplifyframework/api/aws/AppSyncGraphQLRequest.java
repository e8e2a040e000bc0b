// Stand-in for Amplify's aws-api AppSyncGraphQLRequest (not served here): a model request (get by
// id, create, update) carrying its model class and id or model. The local API stand-in reads
// these, not a GraphQL document, so the request builds none.
package com.amplifyframework.api.aws;

import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.core.model.Model;

import java.util.Map;

public final class AppSyncGraphQLRequest<R> extends GraphQLRequest<R> {
    public enum Kind { GET, CREATE, UPDATE }

    public final Kind kind;
    public final Class<? extends Model> modelClass;
    public final String id;
    public final Model model;

    public AppSyncGraphQLRequest(Kind kind, Class<? extends Model> modelClass, String id, Model model) {
        super(modelClass, null);
        this.kind = kind;
        this.modelClass = modelClass;
        this.id = id;
        this.model = model;
    }

    @Override
    public String getQuery() {
        throw new UnsupportedOperationException("no GraphQL document: the local API reads kind and model");
    }

    @Override
    public Map<String, Object> getVariables() {
        throw new UnsupportedOperationException("no GraphQL variables: the local API reads kind and model");
    }
}
