package app.ui.handlers;

import android.util.Log;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

public final class TodoResultConsumer implements Consumer {

    // 0 handles a GraphQL create response, any other value an API failure
    public final int kind;

    public TodoResultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                GraphQLResponse<?> graphQLResponse = (GraphQLResponse<?>) obj;
                Log.i("MyAmplifyApp", "Added Todo ");
                // An info line is written for every response; then the data is logged if present,
                // otherwise only the error list, both at error level.
                if (graphQLResponse.hasData()) {
                    Log.e("MyAmplifyApp", "onCreate: " + graphQLResponse.getData());
                    return;
                }
                Log.e("MyAmplifyApp", "onError: " + graphQLResponse.getErrors());
                return;
            default:
                ApiException apiException = (ApiException) obj;
                // Any non-zero kind expects an ApiException, and a different argument type throws
                // ClassCastException.
                Log.e("MyAmplifyApp", "could not query datastore ", apiException);
                return;
        }
    }
}
