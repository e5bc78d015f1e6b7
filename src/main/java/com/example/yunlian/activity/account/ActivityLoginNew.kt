/*
 * Runs the login screen. It prefills saved credentials, checks the typed account and password, and
 * sends them with the push registration ID to LoginPresenter, which reports back through the
 * LoginView callbacks. The login button stays disabled until both fields hold text, driven by a
 * combined text-change stream that is disposed in onDestroy. On success it writes the user record,
 * a login flag and chat credentials to preferences, keeps the password only if remember is
 * checked, and closes the screen.
 */
package com.example.yunlian.activity.account

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.jpush.android.api.JPushInterface

import com.example.yunlian.R
import com.example.yunlian.application.BaseApplication
import com.example.yunlian.bean.UserInfo
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.LoginParm
import com.example.yunlian.utils.IntentClassChangeUtils
import com.example.yunlian.utils.PreUtils
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.view.CheckTextView
import com.example.yunlian.view.MyProgressBar
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class ActivityLoginNew : KBaseActivity(), LoginView {
    /**
     * Assigned in initData; while it is null, the login click's ?. call sends no request.
     */
    private var mPresenter: LoginPresenter? = null
    private val mCloseLogin: ImageView by bindView(R.id.login_close)
    private val mLoginAccount: EditText by bindView(R.id.login_account_et)
    private val mLoginPwd: EditText by bindView(R.id.login_password_et)
    private val mShowPwd: CheckTextView by bindView(R.id.login_password_see)
    private val mRememberPwd: CheckTextView by bindView(R.id.login_check_rember_password)
    /**
     * Mirrors the remember checkbox and is read only in loginSuccess, where it decides what
     * LOGIN_PWD holds.
     */
    private var isRememberPwd = false
    private val mForgetPwd: TextView by bindView(R.id.login_forget_password)
    private val mLogin: Button by bindView(R.id.login_btn)
    private val mRegister: TextView by bindView(R.id.login_register)
    private val mLoading: MyProgressBar by bindView(R.id.loading)
    /**
     * Holds the button-enable subscription so onDestroy can dispose it.
     */
    private val mDisposable = CompositeDisposable()

    override fun initData() {
        mPresenter = LoginPresenter(this)
    }

    override fun layoutResId(): Int = R.layout.activity_login_new

    override fun loadData() {
        // Reads back the keys loginSuccess writes, so the last account, and the password when it
        // was remembered, prefill the form.
        val mLoginName = PreUtils.getString(this, "LOGIN_NAME", "")
        val mLoginPassword = PreUtils.getString(this, "LOGIN_PWD", "")
        mLoginAccount.setText(mLoginName)
        mLoginPwd.setText(mLoginPassword)
    }

    override fun initView() {
        setStatusColor()
        mCloseLogin.setOnClickListener { finish() }
        mRegister.setOnClickListener { IntentClassChangeUtils.startRegistered(this) }
        mRememberPwd.setOnCheckedChangeListener { _, isChecked ->
            isRememberPwd = isChecked
        }
        mForgetPwd.setOnClickListener { IntentClassChangeUtils.startForgetUserPasswordActivity(this) }
        // Checked shows the password as plain text; unchecked masks it again.
        mShowPwd.setOnCheckedChangeListener { _, isChecked ->
            mLoginPwd.transformationMethod =
                    if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }
        mLogin.setOnClickListener {
            val account = mLoginAccount.text.toString()
            val pwd = mLoginPwd.text.toString()
            // The account check runs first, then the password check, so a click shows at most one
            // toast and sends a request only when both pass.
            if (!UiUtils.isPhoneNumber(account)) {
                UiUtils.toast("账户名不正确")
            } else if (!UiUtils.isPassWord(pwd)) {
                UiUtils.toast("请输入6到16位密码")
            } else {
                val registrationId = JPushInterface.getRegistrationID(this)
                Log.e("getRegistrationID", "JPushInterface.getRegistrationID(this);=$registrationId")
                mPresenter?.login(LoginParm(account, pwd, registrationId, "2"))
            }
        }
        // The login button is enabled only while both account and password are non-empty
        val disposable = Observable.combineLatest(
            mLoginAccount.textChanges(),
            mLoginPwd.textChanges(),
            BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 ->
                !(TextUtils.isEmpty(t1) || TextUtils.isEmpty(t2))
            }
        ).subscribe {
            // textChanges emits the current text on subscribe, so the button state is set as soon
            // as this runs, not only after the first edit.
            mLogin.isEnabled = it
        }
        mDisposable.add(disposable)
    }

    override fun showEmpty() {
    }

    override fun loginSuccess(info: UserInfo.DataBean) {
        val userInfo = UserInfo()
        userInfo.data = info
        PreUtils.setUserToShare(this, userInfo)
        PreUtils.putBoolean(this, "login", true)
        BaseApplication.Timer()
        // The receiver here is userInfo.data, so users_info resolves on it, while
        // this@ActivityLoginNew supplies the Context.
        with(userInfo.data) {
            PreUtils.putString(this@ActivityLoginNew, "hx_username", users_info.hx_username)
            PreUtils.putString(this@ActivityLoginNew, "hx_password", users_info.hx_password)
            PreUtils.putString(this@ActivityLoginNew, "hx_headimg", users_info.headimg)
            PreUtils.putString(this@ActivityLoginNew, "hx_niknames", users_info.username)
            // The account is always saved; the password is saved only when remember is checked and
            // is otherwise overwritten with an empty value, so the next loadData leaves that field
            // blank.
            PreUtils.putString(this@ActivityLoginNew, "LOGIN_NAME", mLoginAccount.text.toString())
            if (isRememberPwd) {
                PreUtils.putString(this@ActivityLoginNew, "LOGIN_PWD", mLoginPwd.text.toString())
            } else {
                PreUtils.putString(this@ActivityLoginNew, "LOGIN_PWD", "")
            }
        }
        // Runs after every preference write above, so the saved session is in place when the
        // screen closes.
        finish()
    }

    override fun loginFail() {
        UiUtils.toast("登录失败，请稍后再试")
    }

    override fun showError() {
    }

    override fun showLoading() {
        mLoading.showLoading()
    }

    override fun hideLoading() {
        mLoading.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the text-change subscription, which holds references to this screen's
        // views.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
        mDisposable.clear()
    }
}
