/*
 * Feeds an expandable list of FAQ sections, where each FaqParent title owns the FaqChild
 * question-and-answer rows that are looked up in a map keyed by that parent. Each answer's open or
 * closed state is stored on the FaqChild itself rather than on the view, so setChildExpanded
 * restores recycled rows on every bind. Tapping a question or its arrow flips that flag, updates
 * the row at once and notifies the list twice, the second time 300 ms later. The setters replace
 * the data without notifying, so callers must refresh the list after using them.
 */
package com.evdano.adapters;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdano.R;
import com.evdano.pojo.FaqChild;
import com.evdano.pojo.FaqParent;

import java.util.HashMap;
import java.util.List;

public class FaqAdapter extends BaseExpandableListAdapter
{
    private final Context context;

    private List<FaqParent> parentItems;
    private HashMap<FaqParent, List<FaqChild>> childItems;

    public FaqAdapter(Context context, List<FaqParent> parentItems, HashMap<FaqParent, List<FaqChild>> childItems)
    {
        this.context = context;
        this.parentItems = parentItems;
        this.childItems = childItems;
    }

    public void setParent(List<FaqParent> parentItems)
    {
        this.parentItems = parentItems;
    }

    public void setChild(HashMap<FaqParent, List<FaqChild>> childItems)
    {
        this.childItems = childItems;
    }

    @Override
    public int getGroupCount()
    {
        return parentItems.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Every parent in the list needs a key in childItems; a missing key makes get return null
        // and size() throw a NullPointerException.
        return childItems.get(parentItems.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return parentItems.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return childItems.get(parentItems.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Child ids repeat across groups (the first child of each group gets 0); hasStableIds
        // returns false, so the list does not rely on these ids being unique.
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
        ParentViewHolder holder;

        // A null convertView means a new row is inflated and its holder is cached in the tag;
        // otherwise the cached holder is reused, which skips the findViewById calls.
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_faq_parent, null);
            holder = new ParentViewHolder();

            holder.tvTitle = convertView.findViewById(R.id.faq_title);
            holder.btnExpand = convertView.findViewById(R.id.faq_expand);

            convertView.setTag(holder);
        } else
        {
            holder = (ParentViewHolder) convertView.getTag();
        }

        // link data
        FaqParent item = parentItems.get(groupPosition);
        holder.tvTitle.setText(item.getTitle());
        // The arrow's activated state mirrors whether the group is expanded.
        holder.btnExpand.setActivated(isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        ChildViewHolder holder;

        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_faq_child, null);
            holder = new ChildViewHolder();

            holder.root = convertView.findViewById(R.id.item_root);
            holder.tvQuestion = convertView.findViewById(R.id.question);
            holder.tvAnswer = convertView.findViewById(R.id.answer);
            holder.btnExpand = convertView.findViewById(R.id.expand_collapse);

            convertView.setTag(holder);
        } else
        {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // link data
        FaqChild item = (FaqChild)getChild(groupPosition, childPosition);
        holder.tvQuestion.setText(item.getQuestion());
        // The answer is parsed as HTML, so any markup in it is rendered rather than shown as text.
        holder.tvAnswer.setText(Html.fromHtml(item.getAnswer()));

        // listeners
        final ChildViewHolder finalHolder = holder;
        // Listeners are set again on every bind, so a recycled row acts on the item it now shows
        // and not on the one it held before.
        holder.btnExpand.setOnClickListener(v -> toggleAnswer(finalHolder, item));
        holder.tvQuestion.setOnClickListener(v -> toggleAnswer(finalHolder, item));

        // set state
        setChildExpanded(holder, item);

        return convertView;
    }

    private void toggleAnswer(ChildViewHolder holder, FaqChild item)
    {
        // The flag lives on the model, so the state survives when the row is recycled or scrolled
        // away.
        item.setExpanded(!item.isExpanded());
        setChildExpanded(holder, item);
        notifyDataSetChanged();

        // notify once more after a short delay
        new Handler().postDelayed(() ->
        {
            if(context != null)
            {
                notifyDataSetChanged();
            }
        }, 300);
    }

    private void setChildExpanded(ChildViewHolder holder, FaqChild item)
    {
        if(item.isExpanded())
        {
            holder.tvAnswer.setVisibility(View.VISIBLE);
            // When expanded, the answer is shown and the arrow is unrotated; when collapsed, the
            // answer is hidden with GONE, which frees its space, and the arrow flips 180 degrees
            // about the X axis.
            holder.btnExpand.setRotationX(0);
        } else
        {
            holder.tvAnswer.setVisibility(View.GONE);
            holder.btnExpand.setRotationX(180);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Child rows are not selectable in the list, so taps reach only the listeners set in
        // getChildView.
        return false;
    }

    static class ParentViewHolder
    {
        TextView tvTitle;
        ImageView btnExpand;
    }

    static class ChildViewHolder
    {
        RelativeLayout root;
        TextView tvQuestion;
        TextView tvAnswer;
        ImageView btnExpand;
    }
}
