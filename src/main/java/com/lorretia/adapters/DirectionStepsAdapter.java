/*
 * Binds a list of route steps into a RecyclerView, one row per step. onCreateViewHolder inflates
 * the item_steps layout through data binding and wraps it in a StepViewHolder. onBindViewHolder
 * casts the holder back and passes it to bindStep, which fills a 1-based step number, the HTML
 * instructions rendered as styled text, and a "distance (duration)" line. The adapter keeps the
 * list it was given and offers no setter, so changes go through the caller's list followed by a
 * notify call.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.databinding.AbstractStepBinding;
import com.lorretia.models.DistanceModel;
import com.lorretia.models.DurationModel;
import com.lorretia.models.StepModel;

import java.util.ArrayList;

public class DirectionStepsAdapter extends RecyclerView.Adapter
{
    private final Context context;
    private final ArrayList<StepModel> steps;

    public DirectionStepsAdapter(Context context, ArrayList<StepModel> steps)
    {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public int getItemCount()
    {
        return this.steps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only returns StepViewHolder; adding a second
        // view type would need its own holder here.
        bindStep((StepViewHolder)holder, position);
    }

    public void bindStep(StepViewHolder holder, int position)
    {
        StepModel stepModel = this.steps.get(position);

        DistanceModel distanceModel = stepModel.getDistance();
        DurationModel durationModel = stepModel.getDuration();
        // Positions are 0-based, so position 0 shows as "1" followed by Constants.SEPARATOR_DOT.
        String stepNumber = String.valueOf(position + 1) + Constants.SEPARATOR_DOT;
        holder.binding.numberText.setText(stepNumber);

        // Html.fromHtml(String) without flags is deprecated from API 24 (N); legacy mode there
        // renders like the one-argument call does on older versions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            holder.binding.stepsText.setText(Html.fromHtml(stepModel.getHtml_instructions(), Html.FROM_HTML_MODE_LEGACY));
        }
        else
        {
            holder.binding.stepsText.setText(Html.fromHtml(stepModel.getHtml_instructions()));
        }

        // A distance text of "2 km" and a duration of "5 mins" give "2 km" + OPEN_PAREN + "5 mins"
        // + CLOSE_PAREN; a null distance or duration model throws here.
        String distance = distanceModel.getText() + Constants.OPEN_PAREN + durationModel.getText() + Constants.CLOSE_PAREN;
        holder.binding.distanceText.setText(distance);
        // The same cached typeface is set on all three text views on every bind.
        holder.binding.distanceText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        holder.binding.stepsText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        holder.binding.numberText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
    }

    public StepViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        AbstractStepBinding binding = android.databinding.DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_steps, parent, false);
        return new DirectionStepsAdapter.StepViewHolder(binding.getRoot(), binding);
    }


    public static class StepViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Generated binding for item_steps; bindStep reaches every row view through it rather than
         * by view lookups.
         */
        AbstractStepBinding binding;

        public StepViewHolder(View itemView, AbstractStepBinding binding)
        {
            super(itemView);
            this.binding = binding;
        }
    }
}
