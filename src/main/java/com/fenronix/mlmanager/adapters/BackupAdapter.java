/*
 * Recycler adapter that shows one row per backup file, with its name, its size and a popup menu
 * whose delete item removes the backup. It keeps the list it is given rather than a copy, so
 * clear, add and remove also change the caller's list, and each of them redraws all rows through
 * notifyDataSetChanged. Rows bind by position in that list. The delete path erases both files held
 * by a BackupFile and then drops the entry from the list.
 */
package com.fenronix.mlmanager.adapters;

import android.content.Context;
import android.text.format.Formatter;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fenronix.mlmanager.R;
import com.fenronix.mlmanager.objects.BackupFile;

import java.util.List;

public class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.BackupViewHolder> {
    private List<BackupFile> backupFiles;
    private Context context;

    public BackupAdapter(List<BackupFile> backupFiles, Context context) {
        this.backupFiles = backupFiles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return backupFiles.size();
    }

    public void clear() {
        backupFiles.clear();
        notifyDataSetChanged();
    }

    public void add(BackupFile backupFile) {
        backupFiles.add(backupFile);
        notifyDataSetChanged();
    }

    public void remove(BackupFile backupFile) {
        // List.remove matches by equals on BackupFile and drops the first equal entry.
        backupFiles.remove(backupFile);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BackupViewHolder holder, int position) {
        final BackupFile backupFile = backupFiles.get(position);
        holder.vBackup.setText(backupFile.getFilename());
        // The size shown is the length in bytes of getBackupFile, formatted by Android's Formatter
        // into the apk_size string.
        holder.vSize.setText(String.format(context.getString(R.string.apk_size), Formatter.formatFileSize(context, backupFile.getBackupFile().length())));

        // A fresh listener is set on every bind because recycled holders would otherwise keep the
        // click handler, and the captured backupFile, of the row they showed before.
        holder.vMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, v);
                popup.setOnMenuItemClickListener(createMenuItemClickListener(backupFile));
                popup.inflate(R.menu.popup_backup_menu);
                popup.show();
            }
        });
    }

    /**
     * Builds the popup handler for one row and captures that row's BackupFile.
     */
    private PopupMenu.OnMenuItemClickListener createMenuItemClickListener(final BackupFile backupFile) {
        return new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete:
                        // Both files held by the BackupFile are deleted before the entry is
                        // removed from the list; the results of delete are not checked.
                        backupFile.getBackupFile().delete();
                        backupFile.getMLBackupFile().delete();
                        remove(backupFile);
                        break;
                }
                // True is returned for every item, marking the click as handled.
                return true;
            }
        };
    }

    @Override
    public BackupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.backup_layout, viewGroup, false);
        return new BackupViewHolder(v);
    }

    /**
     * Holds the row's three views, which are looked up once when the holder is created and reused
     * on every rebind.
     */
    public static class BackupViewHolder extends RecyclerView.ViewHolder {
        protected TextView vBackup;
        protected TextView vSize;
        protected ImageView vMenu;

        public BackupViewHolder(View v) {
            super(v);
            vMenu = v.findViewById(R.id.backup_menu);
            vBackup = v.findViewById(R.id.backup_name);
            vSize = v.findViewById(R.id.backup_size);
        }
    }
}
