package app.ui.handlers;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.datastore.generated.model.BackupAppTable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Resumes with a BackupAppTable item when amplify query returns a response. */
public final class BackupItemConsumer<T> implements Consumer {
  public final Continuation<BackupAppTable> continuation;

  public BackupItemConsumer(Continuation<BackupAppTable> continuation) {
    this.continuation = continuation;
  }

  /** {@inheritDoc} */
  @Override
  public final void accept(Object any) {
    // Data is logged only when present, so a response with no data still resumes the
    // continuation.
    GraphQLResponse graphQLResponse = (GraphQLResponse) any;
    Intrinsics.checkNotNullParameter(graphQLResponse, "it");
    // Log queried backup item and resume continuation with the result.
    if (graphQLResponse.getData() != null) {
      StringBuilder sb = new StringBuilder("query item ");
      sb.append(((BackupAppTable) graphQLResponse.getData()).getId());
      sb.append(" ");
      sb.append(((BackupAppTable) graphQLResponse.getData()).getName());
      Log.e("MyAmplifyApp", sb.toString());
    }
    Object data = graphQLResponse.getData();
    // The continuation is resumed only on a successful response; failures reach a separate error
    // consumer.
    continuation.resumeWith(data);
  }
}
