/*
 * Feeds a RecyclerView with app rows in one of two layouts, chosen by the compact-layout
 * preference, and handles each row's actions: opening the app's detail screen, a popup menu,
 * sharing, extraction and multi-selection. Rows bind from `apps`, which the filter replaces with
 * matches taken from a snapshot kept in `allApps`. Selection lives in `selectedApps`, so a
 * recycled row redraws its selected marker on rebind. Extraction and sharing run in coroutines on
 * the main dispatcher, and `extractingApps` records each running extraction and whether its
 * progress and result go to a notification or a dialog.
 */
package app.list

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.apkicon.ApkModel
import app.check.AppChecker
import app.imageloader.ImageLoader
import app.listeners.ExtractListener
import app.listeners.SearchListener
import app.listeners.SelectionListener
import app.ui.binding.AppItemBinding
import app.ui.binding.CompactAppItemBinding
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.DialogResult
import app.utils.AppUtils
import app.utils.DialogUtils
import app.utils.IntentUtils
import app.utils.ViewUtils

import com.google.android.material.button.MaterialButton
import com.fenronix.mlmanager.MLManagerApplication
import com.fenronix.mlmanager.activities.AppActivity
import com.fenronix.mlmanager.objects.AppInfo
import com.fenronix.mlmanager.objects.Result
import com.fenronix.mlmanagerpro.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The three listeners are the adapter's only outputs. They report selection changes, finished
 * extractions and whether a search found anything.
 */
class AppListAdapter(
	private val context: Context,
	private val selectedListener: SelectionListener,
	private val extractedListener: ExtractListener,
	private val searchListener: SearchListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
	Filterable {

	/**
	 * Launched blocks resume on the main thread, so `extractingApps` and the views they touch are
	 * only changed from that thread.
	 */
	private val scope = CoroutineScope(Dispatchers.Main)

	/**
	 * Null until the first filtering pass, which takes the list shown at that moment as the set
	 * every later query searches.
	 */
	private var allApps: List<AppInfo>? = null
	/**
	 * Backs every position the RecyclerView asks for. `publishResults` swaps it for the filtered
	 * list.
	 */
	private var apps: MutableList<AppInfo> = mutableListOf()
	private var selectedApps: MutableList<AppInfo> = mutableListOf()
	/**
	 * A key means an extraction of that app is running, which blocks a second tap. The value is
	 * true when progress and result are reported as a notification, and false when they use the
	 * in-app dialog and snackbar.
	 */
	private val extractingApps = HashMap<AppInfo, Boolean>()

	private fun onIconClickAction(adapter: AppListAdapter, appIcon: ImageView, appInfo: AppInfo, view: View) {
		// A tap on the icon itself always toggles selection, even when nothing is selected yet. A
		// tap on the row content opens the detail screen instead.
		adapter.toggleSelection(appIcon, appInfo)
	}

	/**
	 * Runs when the dialog's Hide button is pressed. Setting the flag to true makes the running
	 * coroutine report its result as a notification instead of dismissing the dialog.
	 */
	private fun beginExtraction(adapter: AppListAdapter, appInfo: AppInfo, dialog: ConfirmDialog, dialogResult: DialogResult) {
		adapter.extractingApps[appInfo] = true
		DialogUtils.showBackgroundProgress(
			adapter.context,
			appInfo.backgroundId.toInt(),
			String.format(adapter.context.resources.getString(R.string.dialog_saving), appInfo.name),
			adapter.context.resources.getString(R.string.dialog_saving_description)
		)
	}

	/**
	 * Returns true for every item, so the popup treats any click as handled, even one whose id
	 * matches none of the branches.
	 */
	private fun onMenuItemSelected(context: Context, appInfo: AppInfo, menuItem: MenuItem): Boolean {
		when (menuItem.itemId) {
			R.id.menu_open -> IntentUtils.openApp(context, appInfo)
			R.id.menu_upload -> DialogUtils.showUploadDialog(context, appInfo)
			R.id.menu_uninstall -> IntentUtils.uninstallApp(context, appInfo)
		}

		return true
	}

	/**
	 * Example: if background extraction is preferred and the dialog can be hidden, the flag is
	 * true, so the dialog is dismissed at once and only a notification is shown. If the preference
	 * is off, the flag starts false, and pressing Hide flips it before the result arrives.
	 */
	private fun extractApp(appInfo: AppInfo, button: MaterialButton) {
		if (!extractingApps.containsKey(appInfo)) {
			val canHide = AppUtils.canHideDialog(context)
			extractingApps[appInfo] = MLManagerApplication.getAppPreferences().isExtractBackground() && canHide
			val dialogBuilder = DialogUtils.showTitleContentWithProgress(
				context, String.format(context.resources.getString(R.string.dialog_saving), appInfo.name),
				context.resources.getString(R.string.dialog_saving_description))
			// The Hide button is only offered when `canHide` is true, so a false flag can only
			// turn true through `beginExtraction`.
			if (canHide) dialogBuilder
				.setNeutralText(R.string.btn_hide)
				.setNeutralClick { dialog, which -> beginExtraction(this, appInfo, dialog, which) }

			val dialog = dialogBuilder.build()

			// When background extraction is preferred and can notify, the dialog is built and then
			// dismissed at once, and only the notification is shown.
			if (extractingApps[appInfo] == true) {
				dialog.dismiss()
				DialogUtils.showBackgroundProgress(
					context,
					appInfo.backgroundId.toInt(),
					String.format(context.resources.getString(R.string.dialog_saving), appInfo.name),
					context.resources.getString(R.string.dialog_saving_description)
				)
			}
			// The flag is read again after `check` returns, not captured here, so a Hide pressed
			// during extraction changes which result path is taken.
			scope.launch {
				when (AppChecker().check(context, appInfo, false)) {
					is Result.Success -> {
						if (extractingApps[appInfo] == true) {
							DialogUtils.showBackgroundResult(
								context,
								appInfo.backgroundId.toInt(),
								String.format(context.resources.getString(R.string.dialog_saved), appInfo.name),
								String.format(context.resources.getString(R.string.dialog_saved_description), appInfo.name),
								R.drawable.ic_done
							)
						} else {
							dialog.dismiss()
							DialogUtils.showUndoSnackbar(
								context,
								String.format(context.resources.getString(R.string.dialog_saved_description), appInfo.name),
								button,
								context.resources.getString(R.string.button_undo),
								AppUtils.getApkFile(appInfo),
								DialogUtils.SNACKBAR_UNDO
							)
						}
						// The button shows the done icon on success in both modes. On error it is
						// left unchanged.
						button.setIconResource(R.drawable.ic_done)
						extractedListener.onExtracted(appInfo)
					}
					is Result.Error -> {
						if (extractingApps[appInfo] == true) {
							DialogUtils.showBackgroundResult(
								context,
								appInfo.backgroundId.toInt(),
								context.resources.getString(R.string.dialog_extract_fail),
								context.resources.getString(R.string.dialog_extract_fail_description),
								R.drawable.ic_close
							)
						} else {
							dialog.dismiss()
							DialogUtils.showErrorDialog(
								context,
								context.resources.getString(R.string.dialog_extract_fail),
								context.resources.getString(R.string.dialog_extract_fail_description)
							)
						}
					}
				}
				// The entry is removed after either result so the app can be extracted again.
				extractingApps.remove(appInfo)
			}
		}
	}

	/**
	 * Captures the app for this one popup, so each menu acts on the row it was opened from.
	 */
	private fun createMenuListener(context: Context, appInfo: AppInfo): PopupMenu.OnMenuItemClickListener {
		return PopupMenu.OnMenuItemClickListener { menuItem -> onMenuItemSelected(context, appInfo, menuItem) }
	}

	private fun showPopupMenu(appInfo: AppInfo, view: ImageView) {
		val menu = PopupMenu(context, view)
		menu.setOnMenuItemClickListener(createMenuListener(context, appInfo))
		menu.inflate(R.menu.popup_app_menu)
		// Open is hidden when no launchable entry is found, and Uninstall is hidden for system
		// apps. The menu must be inflated first, or `findItem` has nothing to find.
		if (!IntentUtils.isAppOpenable(context, appInfo)) menu.menu.findItem(R.id.menu_open).isVisible = false
		if (appInfo.isSystem) menu.menu.findItem(R.id.menu_uninstall).isVisible = false
		menu.show()
	}

	/**
	 * Uses an icon already held on AppInfo when there is one. Otherwise it loads the icon from the
	 * APK at `source` through ImageLoader.
	 */
	private fun loadIcon(view: ImageView, appInfo: AppInfo) {
		ViewUtils.resetImage(view)
		if (appInfo.icon == null) {
			ImageLoader.with(context).load(ApkModel.fromPath(appInfo.source)).into(view)
		} else {
			view.setImageDrawable(appInfo.icon)
		}
	}

	/**
	 * Passes the app's fields as separate string-keyed extras, so AppActivity must read the same
	 * keys. The version code is narrowed to Int on the way.
	 */
	private fun startAppActivity(appInfo: AppInfo, view: ImageView) {
		val intent = Intent(context, AppActivity::class.java)
		intent.putExtra("app_name", appInfo.name)
		intent.putExtra("app_apk", appInfo.apk)
		intent.putExtra("app_version", appInfo.version)
		intent.putExtra("app_version_code", appInfo.versionCode.toInt())
		intent.putExtra("app_source", appInfo.source)
		intent.putExtra("app_split_source", appInfo.splitSource)
		intent.putExtra("app_library_source", appInfo.librarySource)
		intent.putExtra("app_data", appInfo.data)
		intent.putExtra("app_isSystem", appInfo.isSystem)

		val transitionName = context.getString(R.string.transition_app_icon)
		// Shares the tapped icon view under the transition name, so it can animate into the detail
		// screen.
		val options = ActivityOptions.makeSceneTransitionAnimation(context as? Activity, view, transitionName)
		context.startActivity(intent, options.toBundle())
	}

	private fun bindIconAndClick(view: ImageView, appInfo: AppInfo) {
		// A selected row shows the fixed selected drawable instead of the app icon. Rebinding a
		// recycled view therefore keeps the selection visible.
		if (selectedApps.contains(appInfo)) view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selected))
		else loadIcon(view, appInfo)
		view.setOnClickListener { onIconClickAction(this, view, appInfo, it) }
	}

	private fun toggleSelection(view: ImageView, appInfo: AppInfo) {
		if (selectedApps.contains(appInfo)) {
			selectedApps.remove(appInfo)
			loadIcon(view, appInfo)
		} else {
			selectedApps.add(appInfo)
			view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selected))
		}

		// The flag compares against the rows currently shown, so after a search selecting 3 of 3
		// matches reports true.
		selectedListener.onSelectionChanged(selectedApps, selectedApps.size == apps.size)
	}

	/**
	 * Appends to the shown list and redraws every row.
	 */
	fun addApps(appList: List<AppInfo>) {
		apps.addAll(appList)
		notifyDataSetChanged()
	}

	fun clearSelection() {
		selectedApps.clear()
		notifyDataSetChanged()
		// Sends a fresh empty list rather than the cleared field.
		selectedListener.onSelectionChanged(mutableListOf(), false)
	}

	fun selectAll() {
		// Replaces the list object, so a list handed to the listener earlier is not changed by
		// this call.
		selectedApps = mutableListOf()
		selectedApps.addAll(apps)
		notifyDataSetChanged()
		selectedListener.onSelectionChanged(selectedApps, true)
	}

	override fun getItemCount(): Int {
		return apps.size
	}

	override fun getItemViewType(position: Int): Int {
		// The compact layout preference gives compact rows, otherwise detail rows. Every position
		// gets the same type.
		return if (MLManagerApplication.getAppPreferences().isCompactLayoutEnabled()) ITEM_VIEW_TYPE_COMPACT
		else ITEM_VIEW_TYPE_DETAIL
	}

	/**
	 * Any view type other than the two constants falls back to the detail layout.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			ITEM_VIEW_TYPE_DETAIL -> {
				val binding = AppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				DetailHolder(binding)
			}
			ITEM_VIEW_TYPE_COMPACT -> {
				val binding = CompactAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				CompactHolder(binding)
			}
			else -> {
				val binding = AppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				DetailHolder(binding)
			}
		}
	}

	/**
	 * The safe casts skip binding when a holder does not match its view type, leaving that row as
	 * it was.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (holder.itemViewType) {
			ITEM_VIEW_TYPE_DETAIL -> {
				(holder as? DetailHolder)?.bindApp(apps[position])
			}
			ITEM_VIEW_TYPE_COMPACT -> {
				(holder as? CompactHolder)?.bindApp(apps[position])
			}
		}
	}

	override fun getFilter(): Filter {
		return object : Filter() {
			/**
			 * Android's Filter runs this off the main thread. It only reads the lists and builds a
			 * new one.
			 */
			override fun performFiltering(constraint: CharSequence?): FilterResults {
				val result = FilterResults()
				val filteredList = mutableListOf<AppInfo>()
				// The first pass aliases the shown list. Later passes keep searching that
				// snapshot, because `publishResults` assigns a new list to `apps`.
				if (allApps == null) allApps = apps

				if (constraint != null) {
					if (allApps != null) {
						// Names, package names and the constraint are lowercased, so "Cam" and
						// "cam" both match "Camera".
						val query = constraint.toString().lowercase()
						// An empty query keeps every app, because every string contains the empty
						// string.
						filteredList.addAll(allApps!!.filter {
							it.name.lowercase().contains(query) ||
									it.apk.lowercase().contains(query)
						})
					}
					result.values = filteredList
					result.count = filteredList.size
				}

				return result
			}

			override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
				if (results != null) {
					// Reports true when at least one app matched, for example 0 matches gives
					// false.
					searchListener.onSearchResultsChanged(results.count > 0)
					apps = results.values as ArrayList<AppInfo>
					notifyDataSetChanged()
				}
			}
		}
	}

	/**
	 * Row for the compact layout. Its extract icon is chosen inline, and unlike the detail row it
	 * has no share button.
	 */
	inner class CompactHolder(private val binding: CompactAppItemBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bindApp(appInfo: AppInfo) {
			binding.nameText.text = appInfo.name
			binding.apkText.text = appInfo.apk
			bindIconAndClick(binding.imgIcon, appInfo)
			binding.btnExtract.setIconResource(if (AppUtils.isAPKExtracted(appInfo)) R.drawable.ic_done else R.drawable.ic_archive)
			bindClicks(appInfo)
		}

		/**
		 * Each bind replaces the listeners, so a recycled view acts on its newly bound app.
		 */
		private fun bindClicks(appInfo: AppInfo) {
			// Compact Context Menu
			binding.appMenu.setOnClickListener { onMenuClickHandler(this@AppListAdapter, appInfo, this@CompactHolder, it) }
			// Compact extract button
			binding.btnExtract.setOnClickListener { onExtractClickHandler(this@AppListAdapter, appInfo, this@CompactHolder, it) }
			// Compact content click
			binding.content.setOnClickListener { onIconClickHandler(this@AppListAdapter, appInfo, this@CompactHolder, it) }
			// Compact content long click
			binding.content.setOnLongClickListener { onIconLongClickHandler(this@AppListAdapter, this@CompactHolder, appInfo, it) }
		}

		private fun onMenuClickHandler(adapter: AppListAdapter, appInfo: AppInfo, holder: CompactHolder, v: View) {
			adapter.showPopupMenu(appInfo, holder.binding.appMenu)
		}

		private fun onExtractClickHandler(adapter: AppListAdapter, appInfo: AppInfo, holder: CompactHolder, v: View) {
			adapter.extractApp(appInfo, holder.binding.btnExtract)
		}

		private fun onIconClickHandler(adapter: AppListAdapter, appInfo: AppInfo, holder: CompactHolder, v: View) {
			// With an empty selection a tap opens the detail screen. Once anything is selected,
			// taps toggle selection instead.
			if (adapter.selectedApps.isEmpty()) adapter.startAppActivity(appInfo, holder.binding.imgIcon)
			else adapter.toggleSelection(holder.binding.imgIcon, appInfo)
		}

		/**
		 * Returning true consumes the long press, so the normal click does not also fire.
		 */
		private fun onIconLongClickHandler(adapter: AppListAdapter, holder: CompactHolder, appInfo: AppInfo, v: View): Boolean {
			adapter.toggleSelection(holder.binding.imgIcon, appInfo)
			return true
		}
	}

	/**
	 * Row for the detail layout. It adds a share button and sets the extract icon through
	 * `updateExtractIcon`.
	 */
	inner class DetailHolder(private val binding: AppItemBinding) : RecyclerView.ViewHolder(binding.root) {
		fun bindApp(appInfo: AppInfo) {
			binding.nameText.text = appInfo.name
			binding.apkText.text = appInfo.apk
			bindIconAndClick(binding.imgIcon, appInfo)
			updateExtractIcon(appInfo)
			bindClicks(appInfo)
		}

		private fun bindClicks(appInfo: AppInfo) {
			// Detail Context Menu
			binding.appMenu.setOnClickListener { onMenuClickHandler(this@AppListAdapter, appInfo, this@DetailHolder, it) }
			// Detail extract button
			binding.btnExtract.setOnClickListener { onExtractClickHandler(this@AppListAdapter, appInfo, this@DetailHolder, it) }
			// Share button
			binding.shareButton.setOnClickListener { onShareClickHandler(this@AppListAdapter, appInfo, it) }
			// Detail content click
			binding.content.setOnClickListener { onIconClickHandler(this@AppListAdapter, appInfo, this@DetailHolder, it) }
			// Detail content long click
			binding.content.setOnLongClickListener { onIconLongClickHandler(this@AppListAdapter, this@DetailHolder, appInfo, it) }
		}

		/**
		 * Done when `isAPKExtracted` reports a saved APK, otherwise the archive icon.
		 */
		private fun updateExtractIcon(appInfo: AppInfo) {
			if (AppUtils.isAPKExtracted(appInfo)) binding.btnExtract.setIconResource(R.drawable.ic_done)
			else binding.btnExtract.setIconResource(R.drawable.ic_archive)
		}

		private fun onMenuClickHandler(adapter: AppListAdapter, appInfo: AppInfo, holder: DetailHolder, v: View) {
			adapter.showPopupMenu(appInfo, holder.binding.appMenu)
		}

		private fun onExtractClickHandler(adapter: AppListAdapter, appInfo: AppInfo, holder: DetailHolder, v: View) {
			adapter.extractApp(appInfo, holder.binding.btnExtract)
		}

		/**
		 * Shares only after `check` succeeds, and an error result is ignored without feedback.
		 * When the row is this app's own package, a fixed text intent is sent instead of the APK
		 * URI.
		 */
		private fun onShareClickHandler(adapter: AppListAdapter, appInfo: AppInfo, v: View) {
			adapter.scope.launch {
				when (AppChecker().check(adapter.context, appInfo, true)) {
					is Result.Success -> {
						val intent = if (appInfo.apk != MLManagerApplication.getAppPackage()) {
							IntentUtils.createShareIntent(
								adapter.context,
								AppUtils.getShareUri(
									adapter.context,
									appInfo
								)
							)
						} else {
							IntentUtils.createTextIntent("¯\\_(ツ)_/¯")
						}

						adapter.context.startActivity(
							Intent.createChooser(
								intent, String.format(adapter.context.resources.getString(R.string.send_to), appInfo.name)
							)
						)
					}
					is Result.Error -> {}
				}
			}
		}

		/**
		 * Same rule as the compact row: open when nothing is selected, otherwise toggle.
		 */
		private fun onIconClickHandler(adapter: AppListAdapter, appInfo: AppInfo, holder: DetailHolder, v: View) {
			if (adapter.selectedApps.isEmpty()) adapter.startAppActivity(appInfo, holder.binding.imgIcon)
			else adapter.toggleSelection(holder.binding.imgIcon, appInfo)
		}

		private fun onIconLongClickHandler(adapter: AppListAdapter, holder: DetailHolder, appInfo: AppInfo, v: View): Boolean {
			adapter.toggleSelection(holder.binding.imgIcon, appInfo)

			return true
		}
	}

	/**
	 * Only used as view types. Any other value falls back to the detail layout in
	 * `onCreateViewHolder`.
	 */
	companion object {
		private const val ITEM_VIEW_TYPE_DETAIL = 1
		private const val ITEM_VIEW_TYPE_COMPACT = 2
	}
}
