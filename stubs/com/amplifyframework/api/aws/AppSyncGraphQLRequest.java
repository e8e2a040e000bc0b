// Stand-in for Amplify's aws-api AppSyncGraphQLRequest (not served here): a model request (get by
// id, create, update) carrying its model class and id or model, with the GraphQL document and
// variables it stands for.
package com.amplifyframework.api.aws;

import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelField;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppSyncGraphQLRequest<R> extends GraphQLRequest<R> {
    public enum Kind { GET, CREATE, UPDATE }

    public final Kind kind;
    public final Class<? extends Model> modelClass;
    public final String id;
    public final Model model;

    public AppSyncGraphQLRequest(Kind kind, Class<? extends Model> modelClass, String id, Model model) {
        super(modelClass, variables -> new Gson().toJson(variables));
        this.kind = kind;
        this.modelClass = modelClass;
        this.id = id;
        this.model = model;
    }

    @Override
    public String getQuery() {
        String name = modelClass.getSimpleName();
        StringBuilder selection = new StringBuilder();
        for (Field field : modelClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(ModelField.class)) {
                selection.append(' ').append(field.getName());
            }
        }
        if (kind == Kind.GET) {
            return "query Get" + name + "($id: ID!) { get" + name + "(id: $id) {" + selection + " } }";
        }
        String verb = kind == Kind.CREATE ? "create" : "update";
        String type = kind == Kind.CREATE ? "Create" : "Update";
        return "mutation " + type + name + "($input: " + type + name + "Input!) { " + verb + name
                + "(input: $input) {" + selection + " } }";
    }

    @Override
    public Map<String, Object> getVariables() {
        Map<String, Object> variables = new LinkedHashMap<>();
        if (kind == Kind.GET) {
            variables.put("id", id);
            return variables;
        }
        Map<String, Object> input = new LinkedHashMap<>();
        for (Field field : modelClass.getDeclaredFields()) {
            ModelField annotation = field.getAnnotation(ModelField.class);
            if (annotation != null && !annotation.isReadOnly()) {
                try {
                    field.setAccessible(true);
                    input.put(field.getName(), field.get(model));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        variables.put("input", input);
        return variables;
    }
}
