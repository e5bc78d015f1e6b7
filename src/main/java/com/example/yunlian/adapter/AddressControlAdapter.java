/*
 * Builds rows for an address list on a BaseAdapter, inflating layout_address_item and keeping the
 * row's views in an AddressViewHolder stored as the row view's tag. getView reuses that holder for
 * a recycled row, hides defultTextView and right-aligns the phone text. It also wires the edit and
 * delete texts to the ItemClickLinstener given to setItemCLickLinstener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * item-adapter
 */
public class AddressControlAdapter extends BaseAdapter{
    private  Context context;
    /**
     * Stays null until setItemCLickLinstener runs; both click handlers check for null, so taps
     * before then do nothing.
     */
    private ItemClickLinstener itemClickLinstener;

    /*接口*/
    public interface ItemClickLinstener{
        void itemOnClick();
        void itemWriteOnClick();
        void itemDeleteOnClick();
    }
    public AddressControlAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    class AddressViewHolder{
        AddressViewHolder(View view){
            ButterKnife.bind(this , view);
        }
        @Bind(R.id.item_address_name_tv)
        TextView nameTextView ;
        @Bind(R.id.item_address_phone_tv)
        TextView phoneTextView ;
         @Bind(R.id.item_address_community_tv)
         TextView communityTextView;
         @Bind(R.id.item_address_defult_tv)
          TextView  defultTextView ;
         @Bind(R.id.item_address_write_tv)
           TextView  writeTextView ;
         @Bind(R.id.item_address_delete_tv)
           TextView  deleteTextView ;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        AddressViewHolder addressViewHolder ;
        // With no recycled row, one is inflated and a fresh holder is attached as its tag;
        // otherwise the tag set here earlier is read back and cast.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_address_item , null);
            addressViewHolder = new AddressViewHolder(convertView) ;
            convertView.setTag(addressViewHolder);
        } else{
            addressViewHolder = (AddressViewHolder) convertView.getTag();
        }
        addressViewHolder.defultTextView.setVisibility(View.GONE );
        addressViewHolder.phoneTextView.setGravity(Gravity.RIGHT);
        addressViewHolder.writeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // The field is read at tap time, so a listener set after the row was built is still
             // used.
             if(itemClickLinstener !=null){itemClickLinstener.itemWriteOnClick();}
            }
        });
        addressViewHolder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            if(itemClickLinstener !=null){itemClickLinstener.itemDeleteOnClick();}
            }
        });

        return convertView;
    }

    public void setItemCLickLinstener(ItemClickLinstener linstener){

        this.itemClickLinstener = linstener  ;
    }
}
