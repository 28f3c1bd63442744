/*
 * Marker annotation for fields, kept at runtime so reflection can find it, as on CopyPresenter's
 * model field.
 */
package com.galroza.fensepaopao.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD}) // 类型为字段
@Retention(RetentionPolicy.RUNTIME) // 运行时
public @interface MvpInject {

}
