/*
 * Fills the home screen once from the Firebase Realtime Database: a pager of slider items and a
 * list of digital services. Both lists belong to this activity and are shared by reference with
 * their adapters, so read() refills them in place and then notifies the adapter. A tap on either
 * runs openSubServices. That method queries sub-services by digital service id, keeps the Parent
 * ones and starts SubServiceActivity with them and a title.
 */
package com.sellavio.aadharloan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sellavio.aadharloan.R;
import com.sellavio.aadharloan.adapter.AdapterDigitalService;
import com.sellavio.aadharloan.databinding.ActivityMainBinding;
import com.sellavio.aadharloan.model.DigitalService;
import com.sellavio.aadharloan.model.SliderItem;
import com.sellavio.aadharloan.model.SubService;
import com.sellavio.aadharloan.utils.Params;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the sliders in a pager and the digital services in a list. Tapping either opens
 * SubServiceActivity with that digital service's top-level sub-services.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Counts openings of SubServiceActivity, shared across screens for its interstitial.
     */
    public static int isShownCount = 0;
    ActivityMainBinding binding;
    FirebaseDatabase mDatabase;
    /**
     * Passed by reference to the pager adapter in onCreate, and read() clears and refills this
     * same object; assigning a new list here would leave the pager showing stale items.
     */
    List<SliderItem> sliders = new ArrayList<>();
    List<DigitalService> digitalServices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mDatabase = FirebaseDatabase.getInstance();
        // Slider taps use only the position and look the slider up here. Its digital service id is
        // a string, so "7" opens service 7, and a non-numeric value throws NumberFormatException.
        binding.appBarMain.contentMain.viewPager.setAdapter(new SliderPagerAdapter(this, sliders, (pos, serviceType, digitalService) -> {
            SliderItem slider = sliders.get(pos);
            openSubServices(Integer.parseInt(slider.getDigital_service_id()), slider.getTitle());
        }));
        binding.appBarMain.contentMain.rcDigitalService.setLayoutManager(new LinearLayoutManager(this));
        // The row adapter passes the service id as the third value, so it is forwarded unchanged,
        // and the title is the name of the row at the tapped position.
        binding.appBarMain.contentMain.rcDigitalService.setAdapter(new AdapterDigitalService(this, digitalServices,
                (pos, serviceType, digitalService) -> openSubServices(digitalService, digitalServices.get(pos).getName())));
        // Both adapters are set above first because each onRead calls getAdapter(), which would
        // return null otherwise. The two reads finish independently and in either order.
        read(Params.SLIDERS, SliderItem.class, sliders, () -> binding.appBarMain.contentMain.viewPager.getAdapter().notifyDataSetChanged());
        read(Params.DIGITAL_SERVICE, DigitalService.class, digitalServices,
                () -> binding.appBarMain.contentMain.rcDigitalService.getAdapter().notifyDataSetChanged());
    }

    /**
     * Reads node once, maps each child to type in order, and runs onRead only after into holds
     * them all. An empty node leaves into empty, and a cancelled read changes nothing and calls
     * nothing.
     */
    private <T> void read(String node, Class<T> type, List<T> into, Runnable onRead) {
        mDatabase.getReference().child(node).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                into.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    into.add(child.getValue(type));
                }
                onRead.run();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Opens the digital service's sub-services of type Parent under the title; none opens nothing.
     */
    private void openSubServices(int digitalServiceId, String title) {
        mDatabase.getReference().child(Params.SUB_SERVICE).orderByChild(Params.DIGITAL_SERVICE_ID).equalTo(digitalServiceId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        ArrayList<SubService> parents = new ArrayList<>();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            SubService subService = child.getValue(SubService.class);
                            // The constant is the receiver, so a sub-service with no type is
                            // skipped instead of throwing.
                            if (Params.TYPE_PARENT.equals(subService.getType())) {
                                parents.add(subService);
                            }
                        }
                        // When no Parent sub-service is found, no screen opens and no message
                        // shows, so the tap appears to do nothing.
                        if (parents.size() > 0) {
                            Intent intent = new Intent(MainActivity.this, SubServiceActivity.class);
                            intent.putExtra(Params.TITLE, title);
                            intent.putParcelableArrayListExtra(Params.SUB_SERVICE, parents);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A failed or refused query shows the database's message and opens
                        // nothing.
                        Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
