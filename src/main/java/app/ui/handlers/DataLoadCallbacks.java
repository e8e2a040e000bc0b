/*
 * Combines two LiveData observers with a file-loaded callback that turns a weights file into a
 * rule set for a list of entries. The callback reads the whole file, parses tensors from it,
 * renames them through an alias table and builds a g5.b_2 from them. For each entry in the target
 * list it then either downloads that entry's rule file or passes the local copy straight to a
 * g5.f_2 callback. If parsing or building fails, the result is null and no entry is handled.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.AllDataFragment;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.g9_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.binding.DrawerBaseBinding;

/**
 * Observer for the account name shown in [MainActivity]'s drawer (kind 0) and
 * for the data list of [AllDataFragment] (other kinds); also loads a downloaded
 * weights file and hands the resulting rules to every entry in the list target.
 */
public final class DataLoadCallbacks
        implements Observer<Object>,
        f5.i_2.a_2 {

    /**
     * 0 selects the drawer-header branch of onChanged, and any other value the list branch; the
     * file callback does not read it.
     */
    public final int kind;
    /**
     * Cast at each use: MainActivity or AllDataFragment in onChanged, and a list of g5.e_2.b_2 in
     * the file callback.
     */
    public final Object target;

    public DataLoadCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        switch (kind) {
            case 0: {
                MainActivity a = (MainActivity) target;
                String emailId = (String) it;
                DrawerBaseBinding binding = a.binding;
                // Header view 0 is the drawer's first header, where the accountName text is looked
                // up.
                View view = binding.navigationView.getHeaderView(0);
                ((TextView) view.findViewById(R.id.accountName)).setText(emailId);
                break;
            }
            default: {
                AllDataFragment a = (AllDataFragment) target;
                List list = (List) it;
                // firstLoad becomes true exactly when the delivered list is empty.
                a.firstLoad = list.isEmpty();
                break;
            }
        }
    }

    @Override
    public final void a(File file) {
        @SuppressWarnings("unchecked")
        List<g5.e_2.b_2> slaves = (List<g5.e_2.b_2>) target;

        // File layout: 4-byte little-endian length of a JSON header that maps each
        // name to its shape, then the float data of every name in sorted order.
        // Any malformed or truncated file yields no weights.
        HashMap<String, g5.a_2> weights = null;
        // If the crash shield has flagged g5.h_2, parsing is skipped and weights stays null.
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(g5.h_2.class)) {
            try {
                InputStream input = new FileInputStream(file);
                // available() is taken as the file length; the buffer is sized from it and filled
                // by readFully.
                int available = input.available();
                DataInputStream dataInputStream = new DataInputStream(input);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                if (available >= 4) {
                    ByteBuffer headerBuf = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuf.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLen = headerBuf.getInt();
                    // Float data begins right after the header. Example: jsonLen 20 gives offset
                    // 24.
                    int offset = jsonLen + 4;
                    if (available >= offset) {
                        String json = new String(bytes, 4, jsonLen, kotlin.text.Charsets.UTF_8);
                        JSONObject obj = new JSONObject(json);
                        JSONArray arr = obj.names();
                        int count = arr.length();
                        String[] names = new String[count];
                        for (int i = 0; i < count; i++) {
                            names[i] = arr.getString(i);
                        }
                        // Sorting puts the names in the same order as their data blocks, so each
                        // block is read under the right name.
                        if (count > 1) {
                            Arrays.sort(names);
                        }
                        HashMap<String, g5.a_2> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String s : names) {
                            if (s == null) {
                                continue;
                            }
                            JSONArray dims = obj.getJSONArray(s);
                            int dimCount = dims.length();
                            int[] shape = new int[dimCount];
                            // The element count is the product of the dimensions. Example: shape
                            // [2, 3] gives 6 floats, or 24 bytes; starting at offset 24 the block
                            // ends at 48, and parsing fails if the file holds fewer than 48 bytes.
                            int totalFloats = 1;
                            for (int d = 0; d < dimCount; d++) {
                                shape[d] = dims.getInt(d);
                                totalFloats *= shape[d];
                            }
                            int byteCount = totalFloats * 4;
                            int end = offset + byteCount;
                            // A block that runs past the end of the file stops the loop and
                            // discards everything parsed so far.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer valueBuf = ByteBuffer.wrap(bytes, offset, byteCount);
                            valueBuf.order(ByteOrder.LITTLE_ENDIAN);
                            g5.a_2 tensor = new g5.a_2(shape);
                            // Copies totalFloats values from the little-endian float view into c,
                            // which must hold at least that many.
                            valueBuf.asFloatBuffer().get(tensor.c, 0, totalFloats);
                            parsed.put(s, tensor);
                            // The next block starts where this one ended.
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception ignored) {
                // Any exception, such as malformed JSON, drops all weights.
                weights = null;
            } catch (Throwable t) {
                // Other throwables are reported to the crash shield for g5.h_2 instead of
                // propagating.
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, g5.h_2.class);
                weights = null;
            }
        }

        // Rename keys through the alias table; an alias mapped to null drops all weights.
        HashMap<String, g5.a_2> renamed = null;
        if (weights != null) {
            renamed = new HashMap<>();
            Map<String, String> aliases = null;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(g5.b_2.class)) {
                try {
                    aliases = g5.b_2.m;
                } catch (Throwable t) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, g5.b_2.class);
                }
            }
            // A key absent from the alias table keeps its name, and a present key is replaced by
            // its alias. Example: an alias from x to y stores x's tensor under y.
            for (Map.Entry<String, g5.a_2> entry : weights.entrySet()) {
                String key = entry.getKey();
                if (aliases.containsKey(entry.getKey())) {
                    key = aliases.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }

        g5.b_2 ruleSet = null;
        if (renamed != null) {
            try {
                // If construction throws an Exception, ruleSet stays null and no entry is
                // processed.
                ruleSet = new g5.b_2(renamed);
            } catch (Exception ignored) {
                ruleSet = null;
            }
        }

        if (ruleSet != null) {
            for (g5.e_2.b_2 slave : slaves) {
                // Example: a of "m" and d of 3 give "m_3_rule", looked up under g5.h_2.a().
                String modelFileName = new StringBuilder().append(slave.a).append('_').append(slave.d).append("_rule").toString();
                g5.f_2 ruleCallback = new g5.f_2(slave, ruleSet);
                File localFile = new File(g5.h_2.a(), modelFileName);
                String url = slave.c;
                // Download the rule file when it has a URL and is not stored yet.
                if (url != null && !localFile.exists()) {
                    new f5.i_2(url, localFile, ruleCallback).execute(new String[0]);
                } else {
                    // When url is null this local file may not exist; it is passed to the callback
                    // regardless.
                    ruleCallback.a(localFile);
                }
            }
        }
    }
}
