// Stand-in for Amplify's aws-api plugin (not served here): answers the model requests of
// ModelQuery/ModelMutation (get by id, create, update) from a local store on this machine, one
// JSON file a row under the configured "localFolder" or <files dir>/cloud-api/<model name>/.
// Like AppSync it answers on a background thread, generates a missing id on create, and gives a
// response with errors (not a failure) for a create of an existing id, an update of a missing
// one or a missing required field. REST and subscriptions are not served.
package com.amplifyframework.api.aws;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.api.ApiException;
import com.amplifyframework.api.ApiPlugin;
import com.amplifyframework.api.graphql.GraphQLOperation;
import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.rest.RestOperation;
import com.amplifyframework.api.rest.RestOptions;
import com.amplifyframework.api.rest.RestResponse;
import com.amplifyframework.core.Action;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AWSApiPlugin extends ApiPlugin<File> {
    // Responses are built from the store, never from wire text.
    private static final GraphQLResponse.Factory NO_WIRE = new GraphQLResponse.Factory() {
        @Override
        public <R> GraphQLResponse<R> buildResponse(GraphQLRequest<R> request, String text) throws ApiException {
            throw new ApiException("No wire responses in the local API.", "None.");
        }
    };
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();
    private File root;

    public AWSApiPlugin() {
    }

    @Override
    public String getPluginKey() {
        return "awsAPIPlugin";
    }

    @Override
    public void configure(JSONObject config, Context context) throws AmplifyException {
        String folder = config.optString("localFolder", "");
        root = folder.isEmpty() ? new File(context.getFilesDir(), "cloud-api") : new File(folder);
        if (!root.isDirectory() && !root.mkdirs()) {
            throw new ApiException("Cannot create the API store folder " + root, "Check the localFolder setting.");
        }
    }

    @Override
    public File getEscapeHatch() {
        return root;
    }

    @Override
    public String getVersion() {
        return "1.37.2-local";
    }

    private File rowFile(Class<?> modelClass, String id) {
        return new File(new File(root, modelClass.getSimpleName()), id + ".json");
    }

    private static GraphQLResponse.Error error(String message, String type) {
        return new GraphQLResponse.Error(message, Collections.emptyList(), Collections.emptyList(),
                Collections.singletonMap("errorType", type));
    }

    /** Runs one model request against the store and returns what AppSync would answer. */
    private <R> GraphQLResponse<R> answer(AppSyncGraphQLRequest<R> request) throws IOException {
        Class<R> type = (Class<R>) request.modelClass;
        if (request.kind == AppSyncGraphQLRequest.Kind.GET) {
            File row = rowFile(type, request.id);
            R data = row.isFile() ? gson.fromJson(new String(Files.readAllBytes(row.toPath()), StandardCharsets.UTF_8), type) : null;
            return new GraphQLResponse<>(data, Collections.emptyList());
        }
        JsonObject tree = gson.toJsonTree(request.model).getAsJsonObject();
        JsonElement idElement = tree.get("id");
        if (idElement == null || idElement.isJsonNull()) {
            if (request.kind == AppSyncGraphQLRequest.Kind.UPDATE) {
                return new GraphQLResponse<>(null, Collections.singletonList(
                        error("Variable 'id' has coerced Null value for NonNull type 'ID!'", "ValidationError")));
            }
            tree.addProperty("id", UUID.randomUUID().toString());
        }
        for (Field field : type.getDeclaredFields()) {
            ModelField annotation = field.getAnnotation(ModelField.class);
            if (annotation != null && annotation.isRequired() && !tree.has(field.getName())) {
                return new GraphQLResponse<>(null, Collections.singletonList(error("Variable '" + field.getName()
                        + "' has coerced Null value for NonNull type", "ValidationError")));
            }
        }
        File row = rowFile(type, tree.get("id").getAsString());
        boolean exists = row.isFile();
        if (exists == (request.kind == AppSyncGraphQLRequest.Kind.CREATE)) {
            return new GraphQLResponse<>(null, Collections.singletonList(
                    error("The conditional request failed", "DynamoDB:ConditionalCheckFailedException")));
        }
        File dir = row.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File part = new File(dir, row.getName() + ".part");
        Files.write(part.toPath(), gson.toJson(tree).getBytes(StandardCharsets.UTF_8));
        Files.move(part.toPath(), row.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return new GraphQLResponse<>(gson.fromJson(tree, type), Collections.emptyList());
    }

    private <R> GraphQLOperation<R> run(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse,
                                        Consumer<ApiException> onFailure) {
        GraphQLOperation<R> operation = new GraphQLOperation<R>(request, NO_WIRE) {
            @Override
            public void start() {
            }

            @Override
            public void cancel() {
            }
        };
        executor.execute(() -> {
            if (!(request instanceof AppSyncGraphQLRequest)) {
                onFailure.accept(new ApiException("Only model requests are served by the local API.",
                        "Build the request with ModelQuery or ModelMutation."));
                return;
            }
            GraphQLResponse<R> response;
            try {
                response = answer((AppSyncGraphQLRequest<R>) request);
            } catch (IOException | RuntimeException e) {
                onFailure.accept(new ApiException("The local API store failed: " + e.getMessage(), e,
                        "Check the API store folder."));
                return;
            }
            onResponse.accept(response);
        });
        return operation;
    }

    @Override
    public <R> GraphQLOperation<R> query(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse,
                                         Consumer<ApiException> onFailure) {
        return run(request, onResponse, onFailure);
    }

    @Override
    public <R> GraphQLOperation<R> query(String apiName, GraphQLRequest<R> request,
                                         Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        return run(request, onResponse, onFailure);
    }

    @Override
    public <T> GraphQLOperation<T> mutate(GraphQLRequest<T> request, Consumer<GraphQLResponse<T>> onResponse,
                                          Consumer<ApiException> onFailure) {
        return run(request, onResponse, onFailure);
    }

    @Override
    public <R> GraphQLOperation<R> mutate(String apiName, GraphQLRequest<R> request,
                                          Consumer<GraphQLResponse<R>> onResponse, Consumer<ApiException> onFailure) {
        return run(request, onResponse, onFailure);
    }

    private static <R> GraphQLOperation<R> notServed(Consumer<ApiException> onFailure) {
        onFailure.accept(new ApiException("Subscriptions are not served by the local API.", "Use query or mutate."));
        return null;
    }

    @Override
    public <R> GraphQLOperation<R> subscribe(GraphQLRequest<R> request, Consumer<String> onStart,
                                             Consumer<GraphQLResponse<R>> onNext, Consumer<ApiException> onFailure,
                                             Action onComplete) {
        return notServed(onFailure);
    }

    @Override
    public <R> GraphQLOperation<R> subscribe(String apiName, GraphQLRequest<R> request, Consumer<String> onStart,
                                             Consumer<GraphQLResponse<R>> onNext, Consumer<ApiException> onFailure,
                                             Action onComplete) {
        return notServed(onFailure);
    }

    private static RestOperation rest(Consumer<ApiException> onFailure) {
        onFailure.accept(new ApiException("REST is not served by the local API.", "Use the GraphQL model requests."));
        return null;
    }

    @Override
    public RestOperation get(RestOptions options, Consumer<RestResponse> onResponse, Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation get(String apiName, RestOptions options, Consumer<RestResponse> onResponse,
                             Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation put(RestOptions options, Consumer<RestResponse> onResponse, Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation put(String apiName, RestOptions options, Consumer<RestResponse> onResponse,
                             Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation post(RestOptions options, Consumer<RestResponse> onResponse, Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation post(String apiName, RestOptions options, Consumer<RestResponse> onResponse,
                              Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation delete(RestOptions options, Consumer<RestResponse> onResponse, Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation delete(String apiName, RestOptions options, Consumer<RestResponse> onResponse,
                                Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation head(RestOptions options, Consumer<RestResponse> onResponse, Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation head(String apiName, RestOptions options, Consumer<RestResponse> onResponse,
                              Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation patch(RestOptions options, Consumer<RestResponse> onResponse, Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }

    @Override
    public RestOperation patch(String apiName, RestOptions options, Consumer<RestResponse> onResponse,
                               Consumer<ApiException> onFailure) {
        return rest(onFailure);
    }
}
