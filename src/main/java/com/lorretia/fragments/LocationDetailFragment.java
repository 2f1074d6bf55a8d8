/*
 * Shows a location's address with an embedded map and turn-by-turn directions, plus a full-screen
 * map dialog. onActivityCreated first requests the embedded map, then setupViews fills the address
 * and schedules the STEP request stepDelayMs later. Two asynchronous events race: the map becoming
 * ready and the STEP response. Whichever comes last triggers showRouteOnMap, which draws a line
 * through the step end points, or a single marker at the selected location when no current
 * position or no steps exist. The steps and googleMap fields are shared by these callbacks and by
 * the full-screen dialog, which temporarily redirects googleMap.
 */
package com.lorretia.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.adapters.DirectionStepsAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.databinding.LoaderBaseBinding;
import com.lorretia.databinding.StepsBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.callback.ApiCallback;
import com.lorretia.models.EndLocationModel;
import com.lorretia.models.LegsModel;
import com.lorretia.models.LocationModel;
import com.lorretia.models.RoutesModel;
import com.lorretia.models.StepModel;
import com.lorretia.util.AppUtils;
import com.lorretia.utils.ListItemDecoration;

import java.util.ArrayList;

public class LocationDetailFragment extends BaseFragment implements com.google.android.gms.maps.OnMapReadyCallback, ApiCallback {

    /**
     * Delay before the STEP request is sent; onMapReady uses its own fixed 400 ms before drawing.
     */
    private int stepDelayMs = 400;
    /**
     * Taken from the fragment arguments, and setupViews reads its fields without null checks, so
     * the caller must supply it.
     */
    private LocationModel location;
    private LinearLayoutManager layoutManager;
    private SupportMapFragment mapFragment;
    private StepsBinding binding;
    private com.google.android.gms.maps.GoogleMap googleMap;
    private RoutesModel routesModel;
    /**
     * Null until a STEP response carries at least one route. Once set, onMapReady knows the
     * directions can be drawn.
     */
    private ArrayList<StepModel> steps;

    private Dialog fullScreenDialog;
    /**
     * True while the map is visible and the step list hidden; the step button flips it, and the
     * button label names the view it would switch to.
     */
    private boolean showingSteps = true;
    /**
     * True only while the full-screen dialog is open. The map-ready callback draws the route in that
     * state, or once steps have arrived.
     */
    private boolean fullScreenOpen = false;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_location_details, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    private void setupViews() {
        updateOrderingVisibility(binding.header);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one used when the arguments were built, character for
            // character, including the trailing space.
            location = (LocationModel) bundle.getSerializable("LocationDetails ");
        }
        routesModel = new RoutesModel();
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.get_directions));
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.stepsList.setLayoutManager(layoutManager);
        binding.stepsList.addItemDecoration(new ListItemDecoration(getActivity(),  getResources().getDimensionPixelOffset(R.dimen.activity_margin_0), R.drawable.steps_divider));
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        binding.addressText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.locationNameText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.stepButton.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        // The address is the first address line, followed by city, state, zip code and country,
        // each on its own line and skipped when empty. For example, an empty state gives address1,
        // city, zip and country on four lines.
        String address = "";
        if (address.isEmpty()) {
            address = location.getAddress1();
        }
        if (!location.getCityName().isEmpty()) {
            address = address + Constants.NEWLINE + location.getCityName();
        }
        if (!location.getStateName().isEmpty()) {
            address = address + Constants.NEWLINE + location.getStateName();
        }
        if (!location.getZipcode().isEmpty()) {
            address = address + Constants.NEWLINE + location.getZipcode();
        }
        if (!location.getCountryName().isEmpty()) {
            address = address + Constants.NEWLINE + location.getCountryName();
        }
        binding.addressText.setText(address);
        binding.locationNameText.setText(location.getLocationName());
        // The step request runs stepDelayMs later. A Handler made with no arguments posts to the
        // current thread's looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadSteps();
            }
        }, stepDelayMs);
    }

    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        // Both the embedded and the full-screen map report here, and the latest one becomes the
        // drawing target until the full-screen dialog closes, which hands it back to the embedded
        // map.
        this.googleMap = googleMap;
        // Drawn from here, 400 ms later, while the full-screen dialog is open or once the STEP
        // response has listed steps; otherwise drawing waits for the STEP response.
        if (fullScreenOpen || steps != null) {
            if (this.googleMap != null) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showRouteOnMap();
                    }
                }, 400);
            }
        }
    }

    @Override
    public void onResponse(ApiEndpoint endpoint) {
        switch (endpoint) {
            case STEP:
                // Routes come from RoutesModel's static accessor. showSteps sets the steps field
                // before any drawing, so showRouteOnMap can use it.
                ArrayList<RoutesModel> routes = RoutesModel.getArraySteps();
                showSteps(routes);
                // If the map is not ready yet, onMapReady draws once it is, provided steps was set
                // here. With no steps, steps stays null and onMapReady draws only while the
                // full-screen dialog is open.
                if (googleMap != null) {
                    showRouteOnMap();
                }
                break;
        }
    }

    @Override
    public void onError(String message, ApiEndpoint endpoint) {
        // On a failed step request the toggle and the list are hidden. With steps null,
        // showRouteOnMap falls back to a single marker at the selected location.
        binding.stepButton.setVisibility(View.GONE);
        binding.stepsList.setVisibility(View.GONE);
        if (googleMap != null) {
            showRouteOnMap();
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            // Both the OK button and the close icon dismiss the dialog that DialogHelper owns.
            case R.id.btnOk:
            case R.id.imgClose:
                DialogHelper.getInstance().dismissDialog();
                break;
            case R.id.btnFullScreen:
                openFullScreenMap();
                break;
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;
            case R.id.btnStep:
                // Switching to steps hides the map layout and shows the list; the second branch
                // restores the map.
                if (showingSteps) {
                    showingSteps = false;
                    binding.stepButton.setText(AppUtils.getLocalizedString(getActivity(), R.string.map));
                    binding.webViewLayout.setVisibility(View.GONE);
                    binding.stepsList.setVisibility(View.VISIBLE);
                } else {
                    showingSteps = true;
                    binding.stepButton.setText(AppUtils.getLocalizedString(getActivity(), R.string.step));
                    binding.webViewLayout.setVisibility(View.VISIBLE);
                    binding.stepsList.setVisibility(View.GONE);
                }
                break;
            case R.id.imgCart:
                CartFragment cartFragment = new CartFragment();
                Bundle bundle = new Bundle();
                // The from_location flag is passed to the cart screen as an argument under that
                // key.
                bundle.putBoolean("from_location", true);
                cartFragment.setArguments(bundle);
                homeActivity.showFragment(cartFragment, true, true);
                break;
        }
    }

    public void openFullScreenMap() {
        fullScreenOpen = true;
        // Captures the embedded map so the dismiss listener can restore it, because the
        // full-screen map's onMapReady overwrites googleMap while the dialog is open.
        final com.google.android.gms.maps.GoogleMap embeddedMap = googleMap;
        fullScreenDialog = new Dialog(getActivity(), R.style.DialogTheme);
        // Back press and outside touches cannot close it, so the close icon is the only exit, and
        // its dismiss runs the restore listener below.
        fullScreenDialog.setCancelable(false);
        fullScreenDialog.setCanceledOnTouchOutside(false);
        LoaderBaseBinding loaderBaseBinding = DataBindingUtil.inflate((LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.full_screen_map, null, false);
        final SupportMapFragment fullScreenMap = (SupportMapFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.mypFullScreen);
        // Passing this sends the full-screen map's readiness to onMapReady. fullScreenOpen is
        // already true at that point, so the route is drawn on the new map.
        fullScreenMap.getMapAsync(this);
        loaderBaseBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenDialog.dismiss();
            }
        });
        fullScreenDialog.setContentView(loaderBaseBinding.getRoot());
        fullScreenDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fullScreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cleared first so a later map callback no longer draws; the embedded map becomes
                // the drawing target again.
                fullScreenOpen = false;
                googleMap = embeddedMap;
                // Remove the full-screen map fragment so the layout can be inflated again
                if (fullScreenMap != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().remove(fullScreenMap).commit();
                }
            }
        });
        try {
            // Shows the dialog only if it is not already showing; a failure to show only prints a
            // stack trace.
            if (fullScreenDialog != null && !fullScreenDialog.isShowing()) {
                fullScreenDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The map request starts before the views are filled and the STEP request is scheduled;
        // either one may complete first.
        setupMapFragment();
        setupViews();
        super.onActivityCreated(savedInstanceState);
    }

    private void showSteps(ArrayList<RoutesModel> routes) {
        if (routes == null || routes.isEmpty()) {
            binding.stepButton.setVisibility(View.GONE);
            return;
        }
        // Only the first route and its first leg are used. For a route with two legs, only the
        // first leg's steps are listed and drawn.
        RoutesModel routesModel = routes.get(0);
        LegsModel legsModel = routesModel.getLegs().get(0);
        steps = legsModel.getSteps();
        // With no steps the toggle button is hidden, so the user stays on the map.
        if (steps == null || steps.isEmpty()) {
            binding.stepButton.setVisibility(View.GONE);
        } else {
            binding.stepButton.setVisibility(View.VISIBLE);
            DirectionStepsAdapter adapter = new DirectionStepsAdapter(getActivity(), steps);
            binding.stepsList.setAdapter(adapter);
        }
    }

    private void loadSteps() {
        routesModel.callStepApi(getActivity(), this);
    }

    private void setupMapFragment() {
        // Looked up in the child fragment manager, unlike the full-screen map, which is found in
        // the activity's manager.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.myMap);
        mapFragment.getMapAsync(this);
    }

    /**
     * Finds the selected location by comparing each location id with the id saved in preferences,
     * then draws either the route or a single marker. The route needs a matching location, a saved
     * current latitude and at least one step. Otherwise the method falls back to
     * addLocationMarker, and when no location matches nothing is drawn.
     */
    private void showRouteOnMap() {
        ArrayList<LocationModel> locationList = new ArrayList<>();
        ArrayList<LocationModel> currentLocations = LocationModel.getLocationModel();
        if (currentLocations != null) {
            locationList.addAll(currentLocations);
            if (!locationList.isEmpty()) {
                LatLng startLocation, endLocation;
                LocationModel selectedLocation = null;
                for (LocationModel locationModel : locationList) {
                    // The saved id defaults to 0 when none is stored.
                    if (locationModel.getLocationId() == PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0)) {
                        selectedLocation = locationModel;
                        break;
                    }
                }
                if (selectedLocation != null) {
                    String currentLat = PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, "");
                    // An empty saved latitude means no current position is known, which leads to
                    // the single-marker fallback.
                    if (currentLat.length() > 0) {
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        com.google.android.gms.maps.model.PolylineOptions line = new com.google.android.gms.maps.model.PolylineOptions();
                        if (steps != null && !steps.isEmpty()) {
                            StepModel firstStep = steps.get(0);
                            StepModel lastStep = steps.get(steps.size() - 1);
                            // With a single step the saved current position closes the route
                            if (steps.size() == 1) {
                                endLocation = new LatLng(firstStep.getEnd_location().getLat(), firstStep.getEnd_location().getLng());
                                startLocation = new LatLng(Double.parseDouble(PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, "")), Double.parseDouble(PrefsHelper.getInstance().getString(PrefsHelper.currentLongKey, "")));
                            } else {
                                // With several steps, markers go at the end points of the first
                                // and last steps. For example, steps ending at A, B and C give
                                // markers at A and C and a line A-B-C.
                                endLocation = new LatLng(firstStep.getEnd_location().getLat(), firstStep.getEnd_location().getLng());
                                startLocation = new LatLng(lastStep.getEnd_location().getLat(), lastStep.getEnd_location().getLng());
                            }
                            com.google.android.gms.maps.model.MarkerOptions strokeStartOptions = new com.google.android.gms.maps.model.MarkerOptions().position(endLocation).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker));
                            com.google.android.gms.maps.model.MarkerOptions strokeEndOptions = new com.google.android.gms.maps.model.MarkerOptions().position(startLocation).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker));
                            googleMap.addMarker(strokeStartOptions);
                            googleMap.addMarker(strokeEndOptions);
                            line.width(10.0f).color(Color.RED);
                            // The line passes through each step's end point in order, and each
                            // point widens the bounds used for the camera.
                            for (StepModel step : steps) {
                                EndLocationModel location = step.getEnd_location();
                                LatLng latLng = new LatLng(location.getLat(), location.getLng());
                                line.add(latLng);
                                builder.include(latLng);
                            }
                            if (steps.size() == 1) {
                                // With a single step the line would have only one point, so the
                                // saved position is appended as its second point and included in
                                // the bounds.
                                line.add(startLocation);
                                builder.include(startLocation);
                            }
                            googleMap.addPolyline(line);
                            try {
                                // newLatLngBounds with 50 px padding throws if the map has not
                                // been laid out yet. The catch then only skips the camera move,
                                // and the markers and line stay drawn.
                                com.google.android.gms.maps.CameraUpdate cu = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
                                googleMap.moveCamera(cu);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returns so the single-marker fallback below is not drawn as well.
                            return;
                        }
                    }
                    addLocationMarker(selectedLocation);
                }
            }
        }
    }

    /**
     * Adds a default marker at the selected location and centres the camera on it at zoom level
     * 17.
     */
    private void addLocationMarker(LocationModel selectedLocation) {
        com.google.android.gms.maps.model.MarkerOptions markerNextLocation = new com.google.android.gms.maps.model.MarkerOptions();
        markerNextLocation.position(new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude()));
        googleMap.addMarker(markerNextLocation);
        googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude()), 17.0f));
    }
}
