package com.amplifyframework.datastore.generated.model;

import android.util.Log;

import com.amplifyframework.core.model.Model;
import com.amplifyframework.core.model.annotations.ModelConfig;
import com.amplifyframework.core.model.annotations.ModelField;
import com.amplifyframework.core.model.query.predicate.QueryField;
import com.amplifyframework.core.model.temporal.Temporal;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import androidx.core.util.ObjectsCompat;

/**
 * Plural name used for the model's collection; name is required, the space fields are optional.
 */
@ModelConfig(pluralName = "BackupAppTables")
public final class BackupAppTable implements Model {

    public static final QueryField ID = QueryField.field("BackupAppTable", "id");

    public static final QueryField NAME = QueryField.field("BackupAppTable", "name");

    public static final QueryField TOTAL_SPACE = QueryField.field("BackupAppTable", "totalSpace");

    public static final QueryField SPACE_USED = QueryField.field("BackupAppTable", "spaceUsed");
    /**
     * Timestamps are read-only, never set by the builder or constructor, so they stay null on
     * objects built here.
     */
    @ModelField(targetType = "AWSDateTime", isReadOnly = true)
    private Temporal.DateTime createdAt;
    @ModelField(targetType = "AWSDateTime", isReadOnly = true)
    private Temporal.DateTime updatedAt;
    @ModelField(targetType = "ID", isRequired = true)
    private final String id;
    @ModelField(targetType = "String", isRequired = true)
    private final String name;
    @ModelField(targetType = "String")
    private final String spaceUsed;
    @ModelField(targetType = "String")
    private final String totalSpace;

    public static class Builder implements NameStep, BuildStep {
        private String id;
        private String name;
        private String spaceUsed;
        private String totalSpace;

        @Override
        public BackupAppTable build() {
            String str = this.id != null ? this.id : UUID.randomUUID().toString();
            // Logs the id on every build; a missing id is replaced by a random one.
            Log.e("TAG", "build: " + str);
            return new BackupAppTable(str, this.name, this.totalSpace, this.spaceUsed);
        }

        @Override
        public BuildStep id(String str) {
            this.id = str;
            return this;
        }

        @Override
        public BuildStep name(String str) {
            // Name is the one field checked for null, matching its required flag.
            Objects.requireNonNull(str);
            this.name = str;
            return this;
        }

        @Override
        public BuildStep spaceUsed(String str) {
            this.spaceUsed = str;
            return this;
        }

        @Override
        public BuildStep totalSpace(String str) {
            this.totalSpace = str;
            return this;
        }
    }

    public interface BuildStep {
        BackupAppTable build();

        BuildStep id(String str);

        BuildStep spaceUsed(String str);

        BuildStep totalSpace(String str);
    }

    /**
     * Seeds a builder from an existing record so single fields can be changed while the id is
     * kept.
     */
    public final class CopyOfBuilder extends Builder {
        private CopyOfBuilder(String str, String str2, String str3, String str4) {
            super.id(str);
            // The setters run in the same order as the constructor arguments: name, totalSpace,
            // spaceUsed.
            super.name(str2).totalSpace(str3).spaceUsed(str4);
        }

        @Override
        public CopyOfBuilder name(String str) {
            return (CopyOfBuilder) super.name(str);
        }

        @Override
        public CopyOfBuilder spaceUsed(String str) {
            return (CopyOfBuilder) super.spaceUsed(str);
        }

        @Override
        public CopyOfBuilder totalSpace(String str) {
            return (CopyOfBuilder) super.totalSpace(str);
        }
    }

    public interface NameStep {
        BuildStep name(String str);
    }

    @Override
    public final String getModelName() {
        return Model.super.getModelName();
    }

    @Override
    public final String getPrimaryKeyString() {
        return Model.super.getPrimaryKeyString();
    }

    @Override
    public final Serializable resolveIdentifier() {
        return Model.super.resolveIdentifier();
    }

    public BackupAppTable(String str, String str2, String str3, String str4) {
        this.id = str;
        this.name = str2;
        this.totalSpace = str3;
        this.spaceUsed = str4;
    }

    /**
     * Starts at the name step, so name must be set before build is reachable.
     */
    public static NameStep builder() {
        return new Builder();
    }

    /**
     * Builds a record carrying only the id, leaving name null despite its required flag.
     */
    public static BackupAppTable justId(String str) {
        return new BackupAppTable(str, null, null, null);
    }

    public CopyOfBuilder copyOfBuilder() {
        return new CopyOfBuilder(this.id, this.name, this.totalSpace, this.spaceUsed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BackupAppTable.class != obj.getClass()) {
            return false;
        }
        BackupAppTable backupAppTable = (BackupAppTable) obj;
        // Two records are equal only if all six fields match, including timestamps.
        if (!ObjectsCompat.equals(getId(), backupAppTable.getId()) || !ObjectsCompat.equals(getName(), backupAppTable.getName()) || !ObjectsCompat.equals(getTotalSpace(), backupAppTable.getTotalSpace()) || !ObjectsCompat.equals(getSpaceUsed(), backupAppTable.getSpaceUsed()) || !ObjectsCompat.equals(getCreatedAt(), backupAppTable.getCreatedAt()) || !ObjectsCompat.equals(getUpdatedAt(), backupAppTable.getUpdatedAt())) {
            return false;
        }
        return true;
    }

    public Temporal.DateTime getCreatedAt() {
        return this.createdAt;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSpaceUsed() {
        return this.spaceUsed;
    }

    public String getTotalSpace() {
        return this.totalSpace;
    }

    public Temporal.DateTime getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int hashCode() {
        // Hashes the joined text of every field, with null written as "null"; e.g. id "a" and name
        // "b" give the same string as id "ab" and name "", which only affects collisions, not
        // equality.
        return (getId() + getName() + getTotalSpace() + getSpaceUsed() + getCreatedAt() + getUpdatedAt()).hashCode();
    }

    @Override
    public String toString() {
        return "BackupAppTable {id=" + getId() + ", name=" + getName() + ", totalSpace=" + getTotalSpace() + ", spaceUsed=" + getSpaceUsed() + ", createdAt=" + getCreatedAt() + ", updatedAt=" + getUpdatedAt() + "}";
    }
}
