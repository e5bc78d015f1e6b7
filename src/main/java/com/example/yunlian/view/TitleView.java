/*
 * Builds a reusable title bar by inflating R.layout.title into itself. The bar has a left slot
 * (icon, back text or scan text), a centre that shows either a title or a search field, a right
 * slot (icon or text) and a news button that opens a PopView. Clicks on the side views and the
 * search field go through one onClick, which forwards them to listeners set by the caller. A left
 * click with no listener finishes the host Activity. The news button gets a click listener only
 * after setMoreBtnVisibility or setMoreBtnPop is called; it reads the pop content and
 * setSerchLouPan at click time.
 */
package com.example.yunlian.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;

/**
 * Acts as its own click listener, so every child registered in initViews reaches onClick; the news
 * button gets a separate anonymous listener instead.
 */
public class TitleView extends FrameLayout implements View.OnClickListener {
    
    private TextView titleTextView;
    /**
     * Public, so callers can reach the EditText directly as well as through getSeachText and
     * setSeachText.
     */
    public EditText searchView;
    private ImageView leftImageView;
    //左边扫一扫
    private TextView leftTextSao;

    private ImageView rightImageView;
    private TextView leftTextView;
    private TextView rightTextView;
    
    /**
     * All four listeners start null, and each call site checks for null before firing.
     */
    private OnLeftClickListener onLeftClickListener = null;
    private OnRightClickListener onRightClickListener = null;
    private OnMoreBtnItemClickListener onMoreBtnItemClickListener = null;
    private OnSeachClickListener onSeachClickListener =null;
    
    
    /**
     * 资讯按钮
     * */
    private FrameLayout newsLayout;
    private TextView btnNews = null;
    /**
     * 资讯弹出框
     * */
    private PopView pv = null;
    /**
     * 自定义Pop
     * */
    private String[] customPopItemNames = null ;
    /**
     * Read on each news click rather than copied into the listener, so setMoreBtnPop can change
     * the pop after the button is wired; when null, item clicks report the position instead of an
     * id.
     */
    private int [] customPopResIds = null ;
    
    /**
     * 楼盘点击
     */
    public boolean setSerchLouPan = false;

    /**
     * When true, a news click still notifies the right listener but opens no pop.
     */
    public void setSetSerchLouPan(boolean setSerchLouPan) {
		this.setSerchLouPan = setSerchLouPan;
	}

	public TitleView(Context context) {
        // Delegating here means initViews runs once, whichever constructor is used.
        this(context, null);
       
    }
    
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
    
    private void initViews() {
        // Inflating with this as root makes the layout's views children of this frame, so every
        // findViewById below depends on running after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.title, this);
        
        titleTextView = (TextView) findViewById(R.id.title_tv);
        searchView = (EditText) findViewById(R.id.title_search_edt);
        searchView.setOnClickListener(this);
        
        
        leftImageView = (ImageView) findViewById(R.id.title_left_iv);
        // The side views and the news layout all start GONE, so a caller must reveal each slot
        // through its setter.
        leftImageView.setVisibility(View.GONE);
        leftImageView.setOnClickListener(this);
        
        leftTextView = (TextView) findViewById(R.id.title_left_tv);
        leftTextView.setVisibility(View.GONE);
        leftTextView.setOnClickListener(this);
        //扫一扫
        leftTextSao= (TextView) findViewById(R.id.title_sao_tv);
        leftTextSao.setVisibility(GONE);
        leftTextSao.setOnClickListener(this);

        rightImageView = (ImageView) findViewById(R.id.title_right_iv);
        rightImageView.setVisibility(View.GONE);
        rightImageView.setOnClickListener(this);
        
        rightTextView = (TextView) findViewById(R.id.title_right_tv);
        rightTextView.setVisibility(View.GONE);
        rightTextView.setOnClickListener(this);
        /**
         *  资讯初始化
         */
        btnNews = (TextView) findViewById(R.id.title_news);
        newsLayout = (FrameLayout) findViewById(R.id.title_news_fl);
        // No click listener is set on btnNews here; until setMoreBtnVisibility or setMoreBtnPop
        // runs, tapping it does nothing.
        newsLayout.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; the scan text is registered but has no case, so its clicks fall
        // to default and do nothing.
        switch(v.getId()) {
        case R.id.title_left_tv:
        case R.id.title_left_iv:
            // Without a left listener this casts the context to Activity and finishes it, which
            // throws ClassCastException if the view was inflated with a non-Activity context.
            if (onLeftClickListener != null) {
                onLeftClickListener.onTitleLeftClick(v);
            } else {
                ((Activity) getContext()).finish();
            }
            break;
        // The right icon and right text share one listener; it can tell them apart by the View it
        // receives.
        case R.id.title_right_iv:
            if (onRightClickListener != null) {
                onRightClickListener.onTitleRightClick(v);
            }
            break;
        case R.id.title_right_tv:
            if (onRightClickListener != null) {
                onRightClickListener.onTitleRightClick(v);
            }
            break;
       case R.id.title_search_edt:
        	   if (onSeachClickListener!=null) {
        		   onSeachClickListener.onSeachClick(v);
				
			}
    	   break;
       default:
    	   
    	   break;
        }
    }
    //设置文本drawable的ltrb
    public void setLeftTextDrawableLeft(int id) {
    	// The id goes in the third (right) argument of left, top, right, bottom, so the drawable
    	// sits after the text; 0 clears the other three sides.
    	leftTextView.setCompoundDrawablesWithIntrinsicBounds(0,0, id,0);
    	
    }
    public void setLeftTextDrawableTop(int id) {
    	leftTextView.setCompoundDrawablesWithIntrinsicBounds(0,id,0, 0);
    	
    }
    /**
     * 左边图标 是否显示
     * */
    public void setLeftImageVisibility(int visibility) {
        // Showing any one of the three left views hides the other two with INVISIBLE, which keeps
        // their space; hiding one leaves the others unchanged.
        leftImageView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            leftTextView.setVisibility(View.INVISIBLE);
            leftTextSao.setVisibility(View.INVISIBLE);
        }
        
    }
    /**
     * 左边"返回"文本 是否显示
     * */
    public void setLeftTextVisibility(int visibility) {
        leftTextView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            leftImageView.setVisibility(View.INVISIBLE);
            leftTextSao.setVisibility(View.INVISIBLE);
        }
        
    }
    /**
     * 左边"扫一扫"文本 是否显示
     * */
    public void setLeftSaoTextVisibility(int visibility) {
    	leftTextSao.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
        	leftImageView.setVisibility(View.INVISIBLE);
            leftTextView.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * 右边图标 是否显示
     * */
    public void setRightImageVisibility(int visibility) {
        rightImageView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Showing the icon hides the text with INVISIBLE, while setRightTextVisibility hides
            // the icon with GONE, so the right slot's space differs depending on which was shown
            // last.
            rightTextView.setVisibility(View.INVISIBLE);
        }
        
    }
    /**
     * 右边文本 是否显示
     * */
    public void setRightTextVisibility(int visibility) {
        rightTextView.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            rightImageView.setVisibility(View.GONE);
        }
     
    }
    
    public void setLeftImage(int resId) {
        // Reveals the icon first, so setLeftImage also hides the back and scan texts.
        setLeftImageVisibility(View.VISIBLE);
        leftImageView.setImageResource(resId);
    }
    /**
     * 设置文本
     * */
    public void setLeftText(String text) {
        setLeftTextVisibility(View.VISIBLE);
        leftTextView.setText(text);
    }
    
    /**
     * 获取 输入搜索的内容
     * */
    public String getSeachText() {
    	return searchView.getText().toString();
    }
    
   /**
    * 设置搜索框的文本
    */
   public void setSeachText(String seachdata) {
	   searchView.setText(seachdata);
   }
   
   
    /**
     * 设置左边"扫一扫"
     * */
    public void setLeftSaoText() {
        setLeftSaoTextVisibility(View.VISIBLE);
    }
    
    public void setRightImage(int resId) {
        setRightImageVisibility(View.VISIBLE);
        rightImageView.setImageResource(resId);
    }
    
    public void setRightText(String text) {
        setRightTextVisibility(View.VISIBLE);
        rightTextView.setText(text);
    }

    public void setRightTextColor(int color){
        // This also reveals the right text and removes the right icon, even if no text has been
        // set.
        setRightTextVisibility(VISIBLE);
        rightTextView.setTextColor(color);
    }


    public void setSearchVisibility(int visibility,String hint){
    	
        // The search field takes the given visibility in every case, but the title is hidden only
        // for VISIBLE; passing GONE does not bring the title back, so call setTitle for that.
        searchView.setVisibility(visibility);
        //隐藏文字
        titleTextView.setCursorVisible(false);
        titleTextView.setFocusable(false);
        titleTextView.setFocusableInTouchMode(false);
        if (visibility == View.VISIBLE) {
        	searchView.setHint(hint);
            titleTextView.setVisibility(View.INVISIBLE);
        }
       
    }
    /**
     * 设置标 是否能够输入
     * */
    public void setCursorVisible(Boolean visible){
       // The Boolean is unboxed, so passing null throws NullPointerException.
       searchView.setCursorVisible(visible);
      
    }
    
    public void setTitle(String text) {
        // Reverses setSearchVisibility: the title is shown and the search field is hidden with
        // INVISIBLE.
        titleTextView.setText(text);
        titleTextView.setVisibility(View.VISIBLE);
        searchView.setVisibility(View.INVISIBLE);
       
    }

    /**
     *
     * @param isFold
     * 是否需要加粗属性
     */
    public void setBlod(Boolean isFold) {
    	   TextPaint paint = titleTextView.getPaint(); 
    	   // Changes the TextView's own paint, so the fake bold stays on for later setText calls.
    	   paint.setFakeBoldText(isFold);
    	
    }
  
    /**
     * 资讯按钮 ,添加默认方法
     * */
    public void setMoreBtnVisibility(int visibility) {
    	
    	
    	// Shows the news layout, which removes both right views, then wires the button; if
    	// setMoreBtnPop was never called, the pop gets null names and ids.
    	setNewsLayoutVisibility(visibility) ;
    	btnNews.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onRightClickListener != null) {
                    onRightClickListener.onTitleRightClick(v);
                }
				if (!setSerchLouPan) {
				 	displayMoreBtnPoP(customPopItemNames,customPopResIds,onMoreBtnItemClickListener) ;
				}
			
				
			}
		});
    }
    
   
   
   
    /**
     * 资讯按钮,自定义弹出框中的内容 
     * */
    public void setMoreBtnPop(String[] popItemNames , int [] popResIds)  {
    	customPopItemNames = popItemNames ;
    	customPopResIds = popResIds ;
    	// Same click body as setMoreBtnVisibility, but this method changes no visibility, so the
    	// news layout stays GONE unless setMoreBtnVisibility is also called.
    	btnNews.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onRightClickListener != null) {
                    onRightClickListener.onTitleRightClick(v);
                }
				if (!setSerchLouPan) {
				 	displayMoreBtnPoP(customPopItemNames,customPopResIds,onMoreBtnItemClickListener) ;
				}
			
				
			}
		});
    }
    /**
     * 设置资讯可见或隐藏
     * */
    private void setNewsLayoutVisibility(int visibility) {
    	
    	newsLayout.setVisibility(visibility);
    	
    	// Passing GONE or INVISIBLE hides the news layout but does not restore the right icon or
    	// text.
    	if (visibility ==View.VISIBLE) {  // 如果是资讯可见,则其它两个按钮隐藏
			setRightImageVisibility(View.GONE) ;
			setRightTextVisibility(View.GONE) ;
		}
    	
    }
    /**
     * 实现Pop后的效果
     * */
    private void displayMoreBtnPoP(String[] popItemNames , int [] popResIds,
			final OnMoreBtnItemClickListener moreBtnItemOnclick) {
		// A new PopView anchored to btnNews is created on every click and replaces pv.
		pv = new PopView(getContext(),popItemNames , popResIds, 13);
		pv.showPop(btnNews);
		pv.setPopItemOnclick(new PopView.PopItemOnclick() {
			@Override
			public void setOnclickLister(int position) {
				// The item listener was captured when the pop opened, so a listener set while the
				// pop is showing does not affect that pop.
				if (moreBtnItemOnclick !=null) {
                	// The picked entry's id from popResIds, as SearchActivity tells its entries apart.
                	moreBtnItemOnclick.onItemClick(popResIds != null ? popResIds[position] : position);
				}
			}
		});
	}
	
    /**
     * 左边按钮 "返回"接口时间
     * */
    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
    }
    /**
     * 右边按钮点击事件
     * */
    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        // This one listener serves the right icon, the right text and the news button.
        this.onRightClickListener = onRightClickListener;
    }
    /**
     * 右边资讯按钮的"PoP"里面item点击事件
     * */
    public void setOnMoreBtnItemClickListener (OnMoreBtnItemClickListener onMoreBtnItemClickListener) {
        this.onMoreBtnItemClickListener = onMoreBtnItemClickListener;
    }
    
    
    /**
     * 设置搜索点击事件
     * */
    public  void setOnSeachEditClickListener(OnSeachClickListener Listener){
    	
    	this.onSeachClickListener = Listener;
    }
    
 
       /**
     * 左边按钮 "返回"接口
     * */
    public static interface OnLeftClickListener {
        void onTitleLeftClick(View btn);
    }
    /**
     * 右边按钮  接口
     * */
    public static interface OnRightClickListener {
        void onTitleRightClick(View btn);
    }
    
    /**
     * 右边资讯 "Pop"里面按钮接口
     * */
    public static interface OnMoreBtnItemClickListener{
    	/**
    	 * Receives the entry from popResIds when that array was set, otherwise the row position.
    	 */
    	void onItemClick(int position) ;
    }
    
    /**
     * 设置搜索事件监听接口
     * */
    public static interface OnSeachClickListener{
    	
    	/**
    	 * Fired when the search field is clicked, not when its text changes.
    	 */
    	void onSeachClick(View view);
    }
	
}
