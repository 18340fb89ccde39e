/*
 * Shows favourite stations grouped by country in an expandable list, and reports row taps and
 * deletions through the StationCommunicator callback. Two structures hold the data: a country list
 * that sets the group order, and a map from each country to its station list. insertChild adds a
 * station and also adds and sorts its country if it is new. A delete removes the station and drops
 * the country from the list once its stations run out. Both paths then call
 * notifyDataSetInvalidated so the list rebuilds, and both require that the map already holds a
 * list for every country used.
 */
package com.evdano.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdano.R;
import com.evdano.pojo.Country;
import com.evdano.pojo.StationItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FavouritesAdapter extends BaseExpandableListAdapter
{
    private Context mContext;

    /**
     * Receives the id of a selected or deleted station; the adapter does not act on a selection
     * itself.
     */
    private StationCommunicator mStationCommunicator;

    private List<Country> mParentItems;
    private HashMap<Country, List<StationItem>> mChildItems;

    public FavouritesAdapter(Context context, StationCommunicator stationCommunicator, List<Country> parentItems, HashMap<Country, List<StationItem>> childItems)
    {
        this.mContext = context;
        mStationCommunicator = stationCommunicator;
        this.mParentItems = parentItems;
        this.mChildItems = childItems;
    }

    public void setParent(List<Country> parentItems)
    {
        this.mParentItems = parentItems;
    }

    public void setChild(HashMap<Country, List<StationItem>> childItems)
    {
        this.mChildItems = childItems;
    }

    @Override
    public int getGroupCount()
    {
        return mParentItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // A country in the list with no map entry makes get return null and size() throw.
        return mChildItems.get(mParentItems.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return mParentItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return mChildItems.get(mParentItems.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        CountryViewHolder holder;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_country, null);
            holder = new CountryViewHolder();

            holder.mName = convertView.findViewById(R.id.name);
            holder.mFlag = convertView.findViewById(R.id.flag);
            holder.mExpand = convertView.findViewById(R.id.expand);

            convertView.setTag(holder);
        } else
        {
            holder = (CountryViewHolder) convertView.getTag();
        }

        // link data
        Country item = mParentItems.get(groupPosition);
        holder.mName.setText(item.getName());
        // getFlagResId must return a drawable resource id, which setImageResource loads.
        holder.mFlag.setImageResource(item.getFlagResId());
        holder.mExpand.setActivated(isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        StationViewHolder holder;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_station, null);
            holder = new StationViewHolder();

            holder.mPlaceName = convertView.findViewById(R.id.place);
            holder.mRegionName = convertView.findViewById(R.id.region);
            holder.mDelete = convertView.findViewById(R.id.delete);

            convertView.setTag(holder);
        } else
        {
            holder = (StationViewHolder) convertView.getTag();
        }

        // link data
        final StationItem station = (StationItem) getChild(groupPosition, childPosition);
        holder.mPlaceName.setText(station.getPlaceName());
        holder.mRegionName.setText(station.getRegionName());

        // A tap anywhere on the row sends the station's id to the communicator, and the listener
        // is replaced on every bind so that a recycled row reports the station it now shows.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mStationCommunicator.onStationSelected(station.getId());
            }
        });

        holder.mDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The country is found through the groupPosition captured at bind time, so this
                // relies on the group order not having changed since the row was drawn.
                Country country = mParentItems.get(groupPosition);

                mChildItems.get(country).remove(station);
                // Once a country has no stations left, it is removed from the group list, but its
                // empty list stays in the map, so a later insertChild for that country can still
                // add to it.
                if(mChildItems.get(country).size() == 0)
                {
                    mParentItems.remove(country);
                }

                // Invalidated rather than changed, so the list drops its current views and
                // rebuilds them from the updated structures.
                notifyDataSetInvalidated();

                // The communicator is told only after the local lists are updated; removing the
                // station from any other store is left to it.
                mStationCommunicator.onStationDeleted(station.getId());
            }
        });

        return convertView;
    }

    public void insertChild(Country country, StationItem item)
    {
        // contains uses Country.equals while the map lookup below uses hashCode, so the two must
        // agree for the same country.
        if(!mParentItems.contains(country))
        {
            mParentItems.add(country);
            sortCountries();
        }

        // mChildItems must already hold a list for this country; for a new country with no map
        // entry, get returns null here.
        mChildItems.get(country).add(item);
        // A single station needs no sorting, so sorting starts only once the second station is
        // added.
        if(mChildItems.get(country).size() > 1)
        {
            sortChildren(country);
        }

        notifyDataSetInvalidated();
    }

    private void sortCountries()
    {
        // A null country or a null name makes the comparator return -1; otherwise names compare
        // with String.compareTo, which is case-sensitive, so "Zambia" sorts before "angola"
        // because 'Z' (90) is below 'a' (97).
        Collections.sort(mParentItems, (o1, o2) ->
        {
            if(o1 == null || o1.getName() == null)
            {
                return -1;
            } else
            {
                if(o2 == null || o2.getName() == null)
                {
                    return -1;
                } else
                {
                    return o1.getName().compareTo(o2.getName());
                }
            }
        });
    }

    private void sortChildren(Country country)
    {
        // Stations are sorted by place name the same way countries are: the comparator returns -1
        // on a null entry or name, and otherwise uses case-sensitive compareTo.
        Collections.sort(mChildItems.get(country), (o1, o2) ->
        {
            if(o1 == null || o1.getPlaceName() == null)
            {
                return -1;
            } else
            {
                if(o2 == null || o2.getPlaceName() == null)
                {
                    return -1;
                } else
                {
                    return o1.getPlaceName().compareTo(o2.getPlaceName());
                }
            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Child rows report as selectable, and each row's taps are handled by the click listener
        // set on it in getChildView.
        return true;
    }

    public interface StationCommunicator
    {
        void onStationSelected(long stationId);
        void onStationDeleted(long stationId);
    }

    static class CountryViewHolder
    {
        TextView mName;
        ImageView mFlag;
        ImageView mExpand;
    }

    static class StationViewHolder
    {
        TextView mPlaceName;
        TextView mRegionName;
        ImageView mDelete;
    }
}
