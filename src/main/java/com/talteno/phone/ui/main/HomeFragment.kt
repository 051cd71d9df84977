/*
 * Shows the home tab as one RecyclerView of cards: the glasses card first, then today's sports,
 * then the road book items. The fragment opens the data flow in onCreate by registering the view
 * model for the bound glasses' link events and observing its state and effects. It then starts the
 * server, firmware, bound-glasses and road book loads. Effects carry numbered link events that
 * onMainEvent turns into glasses card states; state renders the battery and the road books. The
 * adapter and cards live as long as the fragment, so results that arrive while no view exists are
 * kept and shown once a view is created.
 */
package com.talteno.phone.ui.main

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constant.IntentKeys
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.permissionx.guolindev.PermissionX
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.request.GetRecommendRoadBookRequest
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.ui.connect.ConnectActivity
import com.talteno.phone.ui.gallery.GalleryActivity
import com.talteno.phone.ui.glass.GlassesSettingsActivity
import com.talteno.phone.ui.main.item.GlassCardItem
import com.talteno.phone.ui.main.item.ItemRoadBook
import com.talteno.phone.ui.main.item.NoPermissionRoadBookItem
import com.talteno.phone.ui.main.item.SportsCardItem
import com.talteno.phone.ui.main.viewmodel.MainViewModel
import com.talteno.phone.ui.ota.SecondOtaFragment
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.navigateToLogin
import com.talteno.phone.view.LoadingDialog
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The home tab: the list of home cards (the bound glasses, today's sports, recommended road books).
 * On open it inits the server, checks the firmware, fetches the bound glasses (and connects them),
 * and asks the recommended road books for the current location; on every resume it reloads
 * today's sports and checks the glasses' link.
 */
@AndroidEntryPoint
class HomeFragment : HomeFragmentBase(), NoPermissionRoadBookItem.NoPermissionListener {

    /** Set by HomeFragmentMembersInjector. */
    lateinit var preferences: SharedPreferences

    /**
     * Scoped to the fragment, so it outlives the view and keeps recyclerViewState between
     * onDestroyView and the next onViewCreated.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Created once per fragment and reattached to each new RecyclerView, so its items stay in
     * place across view recreation.
     */
    private val adapter = GroupieAdapter()
    private lateinit var recyclerView: RecyclerView

    /**
     * The one glasses card; onMainEvent and render change it in place. The settings tile goes to
     * openGlasses and the album tile to openGallery.
     */
    private val glassCard = GlassCardItem(::onGlassStateClick, ::openGlasses, ::openGallery)
    /**
     * Built on first use, which is the showCards call in onViewCreated.
     */
    private val sportsCard by lazy { SportsCardItem(this, viewModel) }
    /**
     * The cards after glasses and sports, replaced as a whole by render or loadRoadBooks; empty
     * until one of them runs.
     */
    private var roadBookItems: List<Group> = emptyList()

    /** The bleName the view model listens to at BleService2. */
    private var listenedBleName: String? = null

    /**
     * Built on the first SetLoading(true) and reused for every later one.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * The order matters: listening starts before the loads, so link events from the connect that
     * event 109 triggers reach the view model. loadRoadBooks runs before any view exists, so it
     * and render only call showCards when view is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(pageNameState = true, pageNameTextRes = R.string.tab_home)
        super.onCreate(savedInstanceState)
        listenToBoundGlasses()
        // Observed with the fragment as lifecycle owner rather than the view's, so render and the
        // effects can also run while there is no view.
        viewModel.observe(this, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.init()
        viewModel.getOta()
        viewModel.getBindGlassList()
        loadRoadBooks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be the RecyclerView itself, or this cast throws.
        recyclerView = inflater.inflate(R.layout.fragment_home, container, false) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(InsetItemDecoration(resources.getDimensionPixelSize(R.dimen.home_card_inset)))
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes cards that arrived while there was no view, such as road books loaded during
        // onCreate.
        showCards()
        // Restores the scroll position saved in onDestroyView, when there is one.
        viewModel.recyclerViewState?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: today's sports, the glasses' link and the resume hook are
        // refreshed each time the tab comes back.
        viewModel.getHomeData()
        viewModel.checkBleConnected()
        viewModel.onAppResume()
    }

    override fun onDestroyView() {
        // Saved before super, while the layout manager still holds the scroll position.
        viewModel.recyclerViewState = recyclerView.layoutManager?.onSaveInstanceState()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The fragment is the only owner of this registration, so it releases it here; otherwise
        // BleService2 keeps sending events to the view model.
        listenedBleName?.let { BleService2.instance.unregisterDeviceStateListener(it, viewModel) }
        listenedBleName = null
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /** The view model hears the link events of the bound glasses (none while nothing is bound). */
    private fun listenToBoundGlasses() {
        // Example: listening to "A" and now bound to "B" unregisters A and registers B. The same
        // name returns at once. Nothing bound unregisters A and leaves listenedBleName null.
        val bleName = AppConfig.getBoundGlasses()?.bleName
        if (bleName == listenedBleName) return
        listenedBleName?.let { BleService2.instance.unregisterDeviceStateListener(it, viewModel) }
        bleName?.let { BleService2.instance.registerDeviceStateListener(it, viewModel) }
        listenedBleName = bleName
    }

    private fun showCards() {
        // Fixed order: glasses, sports, then road books. GroupieAdapter.update diffs against the
        // current items instead of rebinding everything.
        adapter.update(listOf(glassCard, sportsCard) + roadBookItems)
    }

    private fun render(state: MainViewState) {
        // connectState is 1 only once the glasses' config has been read, so no battery is shown
        // before that.
        if (state.connectState == 1) {
            state.battery?.let { glassCard.setBattery(it.leftGlassPower) }
        }
        // A null list leaves the previous road books in place. An empty list clears them.
        state.roadBookList?.list?.let { list ->
            roadBookItems = list.map { ItemRoadBook(requireContext(), it) }
            // Without a view the items are only stored; onViewCreated shows them.
            if (view != null) showCards()
        }
    }

    /**
     * Effects not listed here, such as the road book effects, are ignored on this tab.
     */
    private fun handleSideEffect(effect: SettingsEffect) {
        when (effect) {
            is SettingsEffect.ShowOtaDialog -> effect.otaData?.let { showOtaNotice(it) }
            is SettingsEffect.MainViewEventResult -> onMainEvent(effect)
            is SettingsEffect.ShowMessage -> showToast(effect.message)
            is SettingsEffect.SetLoading -> setLoading(effect.loading)
            else -> Unit
        }
    }

    private fun onMainEvent(event: SettingsEffect.MainViewEventResult) {
        log("onMainEvent: ${event.event}, ${event.code}, ${event.message}")
        when (event.event) {
            // Events 100 and 108 both mean a scan is running; 101 and 103 get no state of their
            // own here.
            100, 108 -> glassCard.setState(R.string.home_glass_state_searching)
            102 -> glassCard.setState(R.string.home_glass_state_not_found)
            103, 111 -> glassCard.setState(R.string.home_glass_state_connecting)
            105 -> {
                AppConfig.isGlassConnected = true
                glassCard.setState(R.string.home_glass_state_connected)
                // Reading the config is what brings connectState 1 and the battery to render.
                viewModel.getGlassConfigInfo()
            }
            107 -> {
                AppConfig.isGlassConnected = false
                // After a disconnect the card asks the user to add glasses if nothing is bound any
                // more, and offers to reconnect otherwise.
                glassCard.setState(
                    if (AppConfig.getBoundGlasses() == null) R.string.home_glass_state_add
                    else R.string.home_glass_state_disconnected
                )
            }
            -100, -105 -> {
                AppConfig.isGlassConnected = false
                glassCard.setState(R.string.home_glass_state_failed)
            }
            // The bound glasses as the server lists them: listen to them and link them.
            109 -> {
                // The server's list may have changed the bound glasses, so the listener is checked
                // against them first.
                listenToBoundGlasses()
                val glassId = AppConfig.getBoundGlasses()?.glassId
                if (glassId == null) {
                    glassCard.setState(R.string.home_glass_state_add)
                } else if (!BleService2.instance.isConnected() && !BleService2.instance.isScanning()) {
                    viewModel.connectGlass(glassId)
                }
            }
            // The server no longer knows the session: logged out.
            110 -> {
                showToast(event.message)
                // Re-reads the bound glasses; when none remain, the listener to the old ones is
                // dropped.
                listenToBoundGlasses()
                glassCard.setState(R.string.home_glass_state_add)
            }
        }
    }

    /** The firmware notice of ota_nav_graph, counted as an automatic popup. */
    private fun showOtaNotice(otaData: OtaData) {
        val nav = findNavController()
        // Navigates only while home is the current destination, so a notice arriving while another
        // screen is on top, or a repeated notice, is not stacked.
        if (nav.currentDestination?.id != R.id.homeFragment) return
        // ARG_USER_TRIGGER false marks the notice as shown automatically, not opened by the user.
        nav.navigate(R.id.ota_nav_graph, bundleOf(IntentKeys.otaData to otaData, SecondOtaFragment.ARG_USER_TRIGGER to false))
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            // Reuses the existing dialog if there is one, so a second SetLoading(true) does not
            // open another dialog.
            loadingDialog = loadingDialog ?: LoadingDialog.LoadingDialogBuilder(requireContext()).build()
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /** Logged out: login; nothing bound: add glasses; linked: their settings; else link them. */
    private fun onGlassStateClick() {
        // The order of the checks decides the target: login comes before everything, then adding
        // glasses, then their settings, and only then a connect.
        val glassId = AppConfig.getBoundGlasses()?.glassId
        when {
            !AppConfig.isLoggedIn() -> navigateToLogin(viewModel, "home_glass")
            glassId == null -> ConnectActivity.start(requireActivity(), "home")
            // Decided by BleService2's link, whereas openGlasses checks
            // AppConfig.isGlassConnected, which is set by events 105, 107, -100 and -105.
            BleService2.instance.isConnected() -> openGlasses()
            else -> viewModel.connectGlass(glassId)
        }
    }

    private fun openGlasses() {
        if (!AppConfig.isLoggedIn()) {
            navigateToLogin(viewModel, "home_glass")
        } else if (AppConfig.isGlassConnected) {
            startActivity(Intent(requireContext(), GlassesSettingsActivity::class.java))
        } else {
            ConnectActivity.start(requireActivity(), "home")
        }
    }

    /** What the glasses recorded, from the server: the gallery; logged out, login. */
    private fun openGallery() {
        if (AppConfig.isLoggedIn()) {
            startActivity(Intent(requireContext(), GalleryActivity::class.java))
        } else {
            navigateToLogin(viewModel, "home_glass")
        }
    }

    /** Road books near the current location, or the card that asks for the location. */
    private fun loadRoadBooks() {
        // Only fine location is checked here, though onUseClick asks for coarse location too.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        if (!granted) {
            // The no-permission card replaces any road books shown. Its use button calls back into
            // onUseClick on this fragment.
            roadBookItems = listOf(NoPermissionRoadBookItem(requireContext(), this))
            if (view != null) showCards()
            return
        }
        // Called before the location client is built.
        LocationClient.setAgreePrivacy(true)
        val client = LocationClient(requireContext())
        // The coordinate type set here is the one the latitude and longitude passed to the request
        // come in.
        client.setLocOption(LocationClientOption().apply { setCoorType("bd09ll") })
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                // Stops after the first fix, so each loadRoadBooks call asks for recommendations
                // once.
                client.stop()
                viewModel.getRecommendRoadBookList(GetRecommendRoadBookRequest(location.latitude, location.longitude))
            }
        })
        // The fix arrives later through the listener. Road books then come back through state and
        // render.
        client.start()
    }

    override fun onUseClick() {
        // Asks for fine and coarse location. Road books reload only if both are granted; otherwise
        // the no-permission card stays.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, getString(R.string.home_location_permission_reason), "好的", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) loadRoadBooks()
            }
    }
}
