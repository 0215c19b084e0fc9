/*
 * Maps one account row. Username and password must be non-blank. The password column holds
 * PasswordEncryption's output, a 64-character hex digest for 256-bit SHA, which fits within the
 * 100 allowed. Birthday's ten characters fit exactly the text DateUtils.getDate makes, and the
 * other profile fields are optional text bounded by their column lengths.
 */
package com.ixdarel.plugin.user.manager.entity;

import com.ixdarel.core.common.entity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.validator.constraints.NotBlank;

@Entity
@Table(name = "sxm_mcrm_tb_user")
public class User extends IdEntity {

    @NotBlank
    @Column(length = 50)
    private String username;

    /**
     * the salted hash of the password
     */
    @NotBlank
    @Column(length = 100)
    private String password;

    @Column(length = 200)
    private String photo;

    @Column(length = 200)
    private String address;

    /**
     * yyyy-MM-dd
     */
    @Column(length = 10)
    private String birthday;

    @Column(length = 500)
    private String info;

    /**
     * sex is stored as the given text, up to ten characters.
     */
    @Column(length = 10)
    private String sex;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
