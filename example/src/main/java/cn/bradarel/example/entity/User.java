/*
 * Persistent user row in table example_user, with MyBatis-Plus audit fields inherited from
 * BasicEntity. On JSON output, sex keeps its number and gains a sexText field. Hobbies, a comma
 * list, is replaced by its joined texts.
 */
package cn.bradarel.example.entity;

import cn.bradarel.dict.core.annotation.Dictionary;
import cn.bradarel.springboot.mybatis.core.entity.BasicEntity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("example_user")
public class User extends BasicEntity {

    private Long id;

    private String name;

    @Dictionary(code = "sex", fieldName = "sexText")
    private Integer sex;

    @Dictionary(code = "hobby", multiple = true)
    private String hobbies;

    private Date birthday;
}
