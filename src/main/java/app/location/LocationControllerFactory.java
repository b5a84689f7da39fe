/*
 * Chooses the LocationController to use from the device type and the location libraries present,
 * and fetches that controller's collaborators from the ServiceProvider it is given.
 */
package app.location;

import keys.LocationKey;

import functions.Function1;

import lambdas.Lambda;

import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.location.internal.controller.impl.A_2;
import com.onesignal.location.internal.controller.impl.m_2;
import com.onesignal.location.internal.controller.impl.y_2;
import com.onesignal.location.internal.controller.impl.z_2;

import device.DeviceService;

import libraries.LocationLibraries;

import controller.LocationController;

import services.ServiceProvider;

/**
 * The factory method for creating the concrete [LocationController].
 */
public final class LocationControllerFactory extends Lambda implements Function1 {

    public static final LocationControllerFactory INSTANCE = new LocationControllerFactory();
    public LocationControllerFactory() {
        super(1);
    }

    /**
     * Checks run in order. An Android device with the GMS location library gets m_2 with the
     * LocationKey and z_2 services. Failing that, a device passing isHuaweiDeviceType with the HMS
     * library gets y_2 with LocationKey. Otherwise it gets A_2, which takes nothing. The
     * DeviceService lookup is cast to b_2, so a provider returning another implementation throws
     * ClassCastException.
     */
    public final LocationController invoke(ServiceProvider it) {
        b_2 deviceService = (b_2) it.getService(DeviceService.class);
        return deviceService.isAndroidDeviceType() && LocationLibraries.INSTANCE.hasGMSLocationLibrary() ? (LocationController) (new m_2((LocationKey) it.getService(LocationKey.class), (z_2) it.getService(z_2.class))) : (deviceService.isHuaweiDeviceType() && LocationLibraries.INSTANCE.hasHMSLocationLibrary() ? (LocationController) (new y_2((LocationKey) it.getService(LocationKey.class))) : (LocationController) (new A_2()));
    }

    @Override
    public Object invoke(Object o) {
        // Untyped entry point for Function1; an argument that is not a ServiceProvider fails the
        // cast with ClassCastException.
        return invoke((ServiceProvider) o);
    }
}
